package com.quatatec.lifeindex.bean;

/**
 * One row of a life index's detail page (the weather and remind rows).
 */
public class LifeIndexDetailBeanItem {
}
