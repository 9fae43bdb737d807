package com.template.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 电子锁权限配置表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/auto/permission-setting")
public class PermissionSettingController {

}
