/*
 * One report in ReponseLisListDTO's content list; reportTime is kept as a string.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import lombok.Data;

/**
 * his-090 检验报告
 */
@Data
public class LisContent {

    private String applyNo;

    private String lisNo;

    private String lisName;

    private String reportTime;
}
