/*
 * Spring Boot entry point; the application context is started from this class, and component
 * scanning covers this package and its subpackages.
 */
package com.tormeria.hkdhisfront;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class HkdHisFrontApplication {

    public static void main(String[] args) {
        SpringApplication.run(HkdHisFrontApplication.class, args);
    }
}
