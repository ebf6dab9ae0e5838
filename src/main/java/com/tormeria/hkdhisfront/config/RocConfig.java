/*
 * Creates the IRocApi bean: Retrofit generates an implementation of that interface whose calls go
 * to roc.baseUrl. Bodies are converted by Jackson through the application's ObjectMapper.
 */
package com.tormeria.hkdhisfront.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tormeria.hkdhisfront.service.roc.IRocApi;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Retrofit client of the ROC server at roc.baseUrl.
 */
@Configuration
public class RocConfig {

    @Bean
    public IRocApi rocApi(@Value("${roc.baseUrl}") String baseUrl, ObjectMapper objectMapper) {
        // Retrofit's builder throws unless the base URL path ends in "/", so a roc.baseUrl without
        // one stops startup here.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(IRocApi.class);
    }
}
