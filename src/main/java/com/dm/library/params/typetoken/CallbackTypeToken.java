/*
 * At construction this captures the concrete type argument of an anonymous subclass into mType,
 * canonicalised by Gson, and it declares the callbacks through which a request reports its start,
 * failures and a GenericResult<T> on success; onStart is an empty hook and the rest are abstract.
 */
package com.dm.library.params.typetoken;

import com.dm.library.params.constants.GenericResult;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 为了解决泛型_TypeReference未检测到实际的类型参数的问题
 */
public abstract class CallbackTypeToken<T> {

    /**
     * Each subclass supplies this value; nothing in this class calls it or ties it to mType.
     */
    public abstract Type getTokenType();

    /**
     * Set once by the constructor; for new CallbackTypeToken<List<String>>(){} it holds Gson's
     * canonical form of List<String>.
     */
    public Type mType;

    /**
     * Must be created as a direct subclass with a concrete argument, such as new
     * CallbackTypeToken<List<String>>(){}. Otherwise the type cannot be read.
     */
    public CallbackTypeToken() {

        // getClass() is the runtime subclass, so the lookup reads that subclass's declared generic
        // superclass and not this abstract class.
        this.mType = getSuperclassTypeParameter(getClass());
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        // Only the immediate superclass is read: for new B(){}, where B extends
        // CallbackTypeToken<Foo>, the result is the plain class B, and that is rejected below.
        Type superclass = subclass.getGenericSuperclass();
        // A raw or non-generic superclass comes back as a plain Class. That is rejected here
        // rather than failing later in the cast.
        if (superclass instanceof Class) {
            // This runs inside the constructor, so the token is never created and the exception
            // reaches the code that wrote new.
            throw
                    new IllegalArgumentException("Internal error: TypeReference constructed without actual type information");
        }
        // The first type argument is canonicalised through Gson, so the stored Type is in Gson's
        // own form.
        return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    /**
     * 成功前的 初始化
     */
    public void onStart(){

    }
    /**
     * 请求失败
     */
    public abstract void onFailure(String error);

    /**
     * 连接请求失败
     */
    public abstract void onConnectFailure(String error);

    /**
     * 成功返回数据
     */
    public abstract void onSuccess(GenericResult<T> result);

}
