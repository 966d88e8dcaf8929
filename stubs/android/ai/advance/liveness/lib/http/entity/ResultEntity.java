// Stand-in for the liveness SDK's ai.advance.liveness.lib.http.entity.ResultEntity (a reply of its server).
package ai.advance.liveness.lib.http.entity;

import liveness.support.core.model.BaseResult;

public class ResultEntity extends BaseResult {
    /** JSON text; after a successful upload it holds "livenessId". */
    public String data;
    /** Set by the client on a failed request, never sent by the server. */
    public transient Exception exception;
}
