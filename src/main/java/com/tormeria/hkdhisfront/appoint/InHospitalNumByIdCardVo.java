/*
 * One match in the list that getInHospitalNumByIdCard returns; every field, inDate included, is a
 * string.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 住院号
 */
@Data
public class InHospitalNumByIdCardVo {

    private String inpatientNo;

    private String name;

    private String deptName;

    private String inDate;
}
