/*
 * Body of lisReportDetailBase in ReportApi and ElectronicReportService; it selects the report by
 * lisNo.
 */
package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

/**
 * 检验报告PDF入参
 */
@Data
public class LisReportDetailReq {

    private String lisNo;
}
