/*
 * Room state row, linked to a room number row by houseNumberId.
 */
package com.template.model.pojo;

import lombok.Data;

/**
 * 房间状态
 */
@Data
public class HouseState extends BaseEntity {
    private String id;
    private String houseNumberId;
    private Integer state;
}
