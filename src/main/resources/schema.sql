CREATE TABLE IF NOT EXISTS repair_admin (
  id VARCHAR(32) PRIMARY KEY,
  account VARCHAR(64) NOT NULL,
  password VARCHAR(128) NOT NULL,
  username VARCHAR(64),
  statu INT NOT NULL DEFAULT 0,
  holiday_starts_at DATE,
  create_time DATETIME,
  update_time DATETIME,
  create_user VARCHAR(32),
  update_user VARCHAR(32),
  deleted INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS house (
  id VARCHAR(32) PRIMARY KEY,
  house_name VARCHAR(128),
  house_type INT,
  create_time DATETIME,
  update_time DATETIME,
  create_user VARCHAR(32),
  update_user VARCHAR(32),
  deleted INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS house_number (
  id VARCHAR(32) PRIMARY KEY,
  house_id VARCHAR(32),
  room_number VARCHAR(32),
  create_time DATETIME,
  update_time DATETIME,
  create_user VARCHAR(32),
  update_user VARCHAR(32),
  deleted INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS house_price (
  id VARCHAR(32) PRIMARY KEY,
  house_id VARCHAR(32),
  original_price DECIMAL(10, 2),
  alter_price DECIMAL(10, 2),
  set_date DATE,
  create_time DATETIME,
  update_time DATETIME,
  create_user VARCHAR(32),
  update_user VARCHAR(32),
  deleted INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS house_state (
  id VARCHAR(32) PRIMARY KEY,
  house_number_id VARCHAR(32),
  state INT,
  create_time DATETIME,
  update_time DATETIME,
  create_user VARCHAR(32),
  update_user VARCHAR(32),
  deleted INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS permission_setting (
  id VARCHAR(32) PRIMARY KEY,
  admin_id INT,
  create_time DATETIME,
  update_time DATETIME,
  create_user VARCHAR(32),
  update_user VARCHAR(32),
  deleted INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS class_schedule (
  id VARCHAR(32) PRIMARY KEY,
  admin_id VARCHAR(32),
  create_time DATETIME,
  update_time DATETIME,
  create_user VARCHAR(32),
  update_user VARCHAR(32),
  deleted INT NOT NULL DEFAULT 0
);
