/*
 * Binds HouseNumberService to the generic MyBatis-Plus ServiceImpl, so every CRUD call runs
 * through HouseNumberMapper with no custom logic.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.HouseNumberMapper;
import com.template.model.pojo.HouseNumber;
import com.template.services.HouseNumberService;

import org.springframework.stereotype.Service;

@Service
public class HouseNumberServiceImpl extends ServiceImpl<HouseNumberMapper, HouseNumber> implements HouseNumberService {
}
