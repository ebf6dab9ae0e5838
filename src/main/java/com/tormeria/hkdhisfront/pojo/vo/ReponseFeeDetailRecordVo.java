/*
 * Inpatient cost details with a total. It shares its simple name with the appoint package's class,
 * so the import decides which one is used.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.tormeria.hkdhisfront.outpatient.CostDetailVo;

import java.util.List;

import lombok.Data;

/**
 * 住院费用明细
 */
@Data
public class ReponseFeeDetailRecordVo {

    private String inpatientNo;

    private String totalCost;

    private List<CostDetailVo> details;
}
