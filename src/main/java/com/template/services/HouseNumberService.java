/*
 * Declares the MyBatis-Plus service for HouseNumber records, with generic CRUD only.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.HouseNumber;

public interface HouseNumberService  extends IService<HouseNumber> {
}
