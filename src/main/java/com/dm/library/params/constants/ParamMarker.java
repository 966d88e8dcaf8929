/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package com.dm.library.params.constants;

public interface ParamMarker {

}
