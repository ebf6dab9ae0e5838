/*
 * JAXB mapping of a medical-record XML fragment. FIELD access binds the private fields directly,
 * so Lombok's accessors play no part in the mapping.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

import lombok.Data;

/**
 * 病历 XML 的 DocObjContent 段：每个 Section 为一项病历内容，如 &lt;Section name="主诉"&gt;咳嗽三天&lt;/Section&gt;
 */
@Data
@XmlRootElement(name = "DocObjContent")
@XmlAccessorType(XmlAccessType.FIELD)
public class MedicalRecordDTO {

    /**
     * Each repeated Section child becomes one MedicalRecordDetail, in document order.
     */
    @XmlElement(name = "Section")
    private List<MedicalRecordDetail> medicalRecordDetails;

    @Data
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class MedicalRecordDetail {

        @XmlAttribute
        private String name;

        @XmlValue
        private String text;
    }
}
