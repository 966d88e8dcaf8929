package com.dm.library.params.constants;

/**
 * 本地表示的返回对象
 *
 * @param <T> the generic type
 */
@SuppressWarnings("PMD.ShortClassName")
public class GenericResult<T> {

    /**
     * Never returns a value. throw null raises a NullPointerException on every call.
     */
    public T getData() {
        throw null;
    }
}
