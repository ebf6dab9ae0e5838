/*
 * his-091 request built through Lombok's builder. The @JSONField names fix the fastjson keys for
 * the two uppercase fields.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * his-091 入参
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestLisResultVo {

    private String idno;

    private String name;

    /**
     * The annotation pins the serialized key to exactly "LIS_NO", whatever property name the
     * Lombok getter would otherwise give.
     */
    @JSONField(name = "LIS_NO")
    private String LIS_NO;

    @JSONField(name = "APPLY_NO")
    private String APPLY_NO;
}
