/*
 * Raw his-090 reply: result holds the status, err the message and content the reports.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import java.util.List;

import lombok.Data;

/**
 * his-090 出参
 */
@Data
public class ReponseLisListDTO {

    private String result;

    private String err;

    private List<LisContent> content;
}
