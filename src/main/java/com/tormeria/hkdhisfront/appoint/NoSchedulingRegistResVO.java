/*
 * Content that AppointServiceImpl.noSchedulingRegister parses from a successful HIS reply; regFee
 * and regDate arrive as strings.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 无排班挂号结果
 */
@Data
public class NoSchedulingRegistResVO {

    private String clinicNo;

    private String deptName;

    private String doctName;

    private String regFee;

    private String regDate;
}
