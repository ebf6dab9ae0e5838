/*
 * One item in lisReportDetail's list; all seven values are strings. Lombok's builder and all-args
 * constructor let a mapper set them in a single expression.
 */
package com.tormeria.hkdhisfront.report;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检验报告项目
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LisReportDetailRes {

    private String itmCode;

    private String itmName;

    private String itmRes;

    private String itmRanges;

    private String itmUnit;

    private String itmCrises;

    private String decision;
}
