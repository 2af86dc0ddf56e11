/*
 * Lombok-generated accessors, equals, hashCode and toString for two plain string fields.
 */
package com.zalrovo.loginmodule.repository.bean;

import lombok.Data;

@Data
public class ImgCodeBean {
    private String imgYzm;
    private String status;
}
