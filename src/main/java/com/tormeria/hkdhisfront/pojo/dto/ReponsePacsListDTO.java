/*
 * Raw his-092 reply; its element type, ContentPacsList, lives in pojo.vo rather than beside it in
 * pojo.dto.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.ContentPacsList;

import java.util.List;

import lombok.Data;

/**
 * his-092 出参
 */
@Data
public class ReponsePacsListDTO {

    private String result;

    private String err;

    private List<ContentPacsList> content;
}
