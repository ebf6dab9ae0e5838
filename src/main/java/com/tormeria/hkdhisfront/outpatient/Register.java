/*
 * Element of getAdmission's list; its clinicNo matches the field that PayItemReq and
 * ComfirmPayNewReq carry.
 */
package com.tormeria.hkdhisfront.outpatient;

import lombok.Data;

/**
 * 待缴费挂号
 */
@Data
public class Register {

    private String clinicNo;

    private String deptName;

    private String doctName;

    private String regDate;

    private String totalCost;
}
