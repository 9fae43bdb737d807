-- 初始管理员：账号 admin，密码 123456（AesUtils.encrypt 后存储）
INSERT IGNORE INTO repair_admin (id, account, password, username, statu, create_time, update_time, create_user, update_user, deleted)
VALUES ('1', 'admin', 'g35dsMzuYBK1oqXwnyrp7A==', '管理员', 0, NOW(), NOW(), '1', '1', 0);
