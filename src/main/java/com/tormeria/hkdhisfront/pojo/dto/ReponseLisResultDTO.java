/*
 * Raw his-091 reply, shaped like ReponseLisListDTO, but its content holds Content items.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import java.util.List;

import lombok.Data;

/**
 * his-091 出参
 */
@Data
public class ReponseLisResultDTO {

    private String result;

    private String err;

    private List<Content> content;
}
