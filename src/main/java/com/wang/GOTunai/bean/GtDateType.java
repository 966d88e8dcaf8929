/*
 * Has a single constant, POLICYSET.
 */
package com.wang.GOTunai.bean;

/**
 * Kinds of cached lists that keep a GtDate.
 */
public enum GtDateType {
    POLICYSET
}
