/*
 * Declares the MyBatis-Plus service for HouseState records, with generic CRUD only.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.HouseState;

public interface HouseStateService  extends IService<HouseState> {
}
