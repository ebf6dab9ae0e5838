/*
 * his-090 request, built as RequestLisListVo.builder().cardNo(c).timeStart(s).build(); unset
 * fields stay null. @AllArgsConstructor is what @Builder calls, because @NoArgsConstructor stops
 * Lombok from generating that constructor itself.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * his-090 入参
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestLisListVo {

    private String idno;

    private String cardNo;

    private String name;

    private String timeStart;

    private String timeEnd;
}
