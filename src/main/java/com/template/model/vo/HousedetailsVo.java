/*
 * House view together with the room numbers that belong to it.
 */
package com.template.model.vo;

import lombok.Data;

import java.util.List;

@Data
public class HousedetailsVo {
    private String id;
    private String houseName;
    private Integer houseType;
    private List<String> roomNumbers;
}
