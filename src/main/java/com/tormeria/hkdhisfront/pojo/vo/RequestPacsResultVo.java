/*
 * his-093 request that names one report by reportId, as in
 * RequestPacsResultVo.builder().reportId(id).build().
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * his-093 入参
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestPacsResultVo {

    private String reportId;
}
