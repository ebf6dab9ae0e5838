package com.tormeria.hkdhisfront.base;

import lombok.Data;

/**
 * Answer to the front-end apps. errCode "0" marks an error built here, while HIS answers "0" for
 * its own success, so success tells the two apart.
 */
@Data
public class FrontResponse<T> {

    private String transactionId;

    private boolean success;

    private String errCode;

    private String errMsg;

    private T body;

    public static <T> FrontResponse<T> success(String transactionId, T body) {
        FrontResponse<T> response = new FrontResponse<>();
        response.setTransactionId(transactionId);
        response.setSuccess(true);
        response.setBody(body);
        return response;
    }

    public static <T> FrontResponse<T> error(String transactionId, String errCode, String errMsg) {
        FrontResponse<T> response = new FrontResponse<>();
        response.setTransactionId(transactionId);
        response.setErrCode(errCode);
        response.setErrMsg(errMsg);
        return response;
    }
}
