/*
 * Gson can fill T only when it is given the full parameterized type, such as through a TypeToken.
 */
package com.wang.GOTunai.bean;

/**
 * A payload of the form {"singleResult": ...}.
 */
public class SingleResult<T> {
    private T singleResult;

    public T getSingleResult() {
        return singleResult;
    }
}
