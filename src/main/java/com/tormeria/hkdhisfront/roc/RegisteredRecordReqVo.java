/*
 * Query by card and department over bgDate to edDate, kept as strings.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 复诊验证入参
 */
@Data
public class RegisteredRecordReqVo {

    private String cardNo;

    private String deptCode;

    private String bgDate;

    private String edDate;
}
