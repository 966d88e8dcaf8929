// Stand-in for the liveness SDK's liveness.support.core.model.BaseResult (result fields shared by its replies).
package liveness.support.core.model;

import java.io.Serializable;

public class BaseResult implements Serializable {
    public boolean success;
    public String code;
    public String message;
}
