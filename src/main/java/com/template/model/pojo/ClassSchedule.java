/*
 * Schedule row tying an id to an admin id, plus the audit columns.
 */
package com.template.model.pojo;

import lombok.Data;

/**
 * 排班
 */
@Data
public class ClassSchedule extends BaseEntity {
    private String id;
    private String adminId;
}
