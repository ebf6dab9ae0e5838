package com.tormeria.hkdhisfront.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.springframework.stereotype.Component;

/**
 * Calls a SOAP operation through a CXF client built from the WSDL, one client per WSDL address.
 */
@Component
public class CxfClientUtil {

    private final JaxWsDynamicClientFactory factory = JaxWsDynamicClientFactory.newInstance();

    private final Map<String, Client> clients = new ConcurrentHashMap<>();

    public String send(String url, String operation, String code, String message) throws Exception {
        Client client = clients.computeIfAbsent(url, factory::createClient);
        return (String) client.invoke(operation, code, message)[0];
    }
}
