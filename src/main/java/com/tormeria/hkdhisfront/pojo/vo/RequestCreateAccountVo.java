/*
 * Patient registration body: name, ID number and phone, all as plain strings.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.Data;

/**
 * 患者建档入参
 */
@Data
public class RequestCreateAccountVo {

    private String name;

    private String idNo;

    private String phone;
}
