/*
 * Binds HouseStateService to the generic MyBatis-Plus ServiceImpl, so every CRUD call runs through
 * HouseStateMapper with no custom logic.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.HouseStateMapper;
import com.template.model.pojo.HouseState;
import com.template.services.HouseStateService;

import org.springframework.stereotype.Service;

@Service
public class HouseStateServiceImpl extends ServiceImpl<HouseStateMapper, HouseState> implements HouseStateService {
}
