/*
 * Result of queryInHospInfo despite the plural name: a single object, with balance and totalCost
 * as strings.
 */
package com.tormeria.hkdhisfront.inhosp;

import lombok.Data;

/**
 * 患者住院信息
 */
@Data
public class GetInpAdmissionResItems {

    private String inpatientNo;

    private String name;

    private String deptName;

    private String bedNo;

    private String inDate;

    private String balance;

    private String totalCost;
}
