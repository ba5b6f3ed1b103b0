package com.quatatec.lifeindex.bean;

/**
 * One life index as its tab shows it (LifeTabViewHolderBean).
 */
public class Living {
}
