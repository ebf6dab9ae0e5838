package com.tormeria.hkdhisfront.utils;

import java.io.StringReader;

import javax.xml.bind.JAXB;

public class XmlUtil {

    /**
     * Reads xml into clazz with JAXB.
     */
    public static <T> T convertToJavaBean(String xml, Class<T> clazz) {
        return JAXB.unmarshal(new StringReader(xml), clazz);
    }
}
