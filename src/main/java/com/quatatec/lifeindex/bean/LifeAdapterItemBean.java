package com.quatatec.lifeindex.bean;

/**
 * One life index of a day's list (LifeDayHolderBean).
 */
public class LifeAdapterItemBean {
}
