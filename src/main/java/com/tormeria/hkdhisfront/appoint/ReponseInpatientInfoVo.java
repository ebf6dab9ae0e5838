/*
 * Inpatient summary keyed by card number. balance is a string, so any arithmetic needs parsing
 * first.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 住院患者信息
 */
@Data
public class ReponseInpatientInfoVo {

    private String cardNo;

    private String name;

    private String inpatientNo;

    private String deptName;

    private String bedNo;

    private String inDate;

    private String balance;
}
