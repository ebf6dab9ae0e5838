/*
 * One report in ReponsePacsListDTO's content; RequestPacsResultVo carries a reportId field of the
 * same name.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.Data;

/**
 * his-092 检查报告
 */
@Data
public class ContentPacsList {

    private String reportId;

    private String reportName;

    private String applyDate;
}
