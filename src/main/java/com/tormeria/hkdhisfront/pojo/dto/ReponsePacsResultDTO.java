/*
 * Raw his-093 reply whose content is an untyped map, so readers must cast each value.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import java.util.Map;

import lombok.Data;

/**
 * his-093 出参
 */
@Data
public class ReponsePacsResultDTO {

    private String result;

    private String err;

    private Map<String, Object> content;
}
