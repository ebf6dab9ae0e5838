/*
 * Result of priceDisclosure. It is a different class from pojo.vo.ReponseFeeDetailRecordVo despite
 * the same simple name.
 */
package com.tormeria.hkdhisfront.appoint;

import com.tormeria.hkdhisfront.outpatient.CostDetailVo;

import java.util.List;

import lombok.Data;

/**
 * 物价公示明细
 */
@Data
public class ReponseFeeDetailRecordVo {

    private List<CostDetailVo> details;
}
