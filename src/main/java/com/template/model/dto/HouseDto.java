/*
 * Pairs a House with a list of room number strings and an admin id.
 */
package com.template.model.dto;

import com.template.model.pojo.House;
import lombok.Data;

import java.util.List;

@Data
public class HouseDto {
    private House house;
    private List<String > roomNumbers;
    private int adminId;
}
