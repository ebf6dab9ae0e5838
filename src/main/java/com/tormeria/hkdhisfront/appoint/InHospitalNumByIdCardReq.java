/*
 * Body of ElectronicReportService.getInHospitalNumByIdCard; Lombok @Data generates its accessors
 * and equals.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 根据身份证号获取住院号入参
 */
@Data
public class InHospitalNumByIdCardReq {

    private String idCard;
}
