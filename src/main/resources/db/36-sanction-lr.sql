-- Sanction orders and letters rogatory: a request for sanction (for prosecution) prepared on an
-- FIR, its response (approved / rejected) recorded later, search and view; a letter rogatory
-- prepared on an FIR, its outcome updated, search and view. Both keep their documents in
-- t_fir_investigation_files (FILE_BELONGS_TO 'SO' / 'LR', FILE_BELONGS_TO_SRNO the order number).
-- The number functions and the menu rows (codes 1500-1599).
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- sanction orders
-- SANCTION_ORDER_NUM is the FIR number and a two-digit number of the FIR's requests (the screens
-- take the FIR number back as the order number less its last two digits).
CREATE TABLE IF NOT EXISTS t_fir_sanction_order (
	SANCTION_ORDER_NUM BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	FIR_REG_NUM BIGINT,
	PS_CD INT,
	SANC_REQ_SEND_DT DATETIME,
	SANC_REQ_RECV_DT DATETIME,
	IS_PROS_REQ_APPRV CHAR(1),
	APPRV_REJ_REASON TEXT,
	APPRV_REJ_DETAILS VARCHAR(200),
	APPRV_REJ_DT DATETIME,
	SANCTION_BY_NAME VARCHAR(200),
	SANCTION_BY_RANK VARCHAR(100),
	SANCTION_BY_NUM VARCHAR(100),
	APPROVED_BY_NAME VARCHAR(200),
	APPROVED_BY_RANK VARCHAR(100),
	APPROVED_BY_NUM VARCHAR(100),
	RECORD_STATUS CHAR(1) DEFAULT 'C',
	ORIGINAL_RECORD INT,
	RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_UPDATED_ON DATETIME,
	RECORD_UPDATED_BY VARCHAR(50),
	RECORD_SYNC_FROM VARCHAR(20),
	RECORD_SYNC_TO VARCHAR(255),
	RECORD_SYNC_ON DATETIME,
	PS_RECORD_SYNC_ON DATETIME,
	PRIMARY KEY (SANCTION_ORDER_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- letters rogatory
-- LR_ORDER_NUM is the FIR number and a two-digit number of the FIR's letters.
CREATE TABLE IF NOT EXISTS t_fir_rogatory_letter (
	LR_ORDER_NUM BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	PS_CD INT,
	FIR_REG_NUM BIGINT,
	FIR_REG_DT DATETIME,
	OCCURENCE_FROM_DT DATETIME,
	OCCURENCE_TO_DT DATETIME,
	IO_NAME VARCHAR(200),
	IO_RANK VARCHAR(100),
	IO_NUM VARCHAR(100),
	LR_OFFICE_TYPE_CD VARCHAR(20),
	LR_OFFICE_NAME VARCHAR(200),
	LR_PREP_DT DATETIME,
	LR_RECEIVING_DT DATETIME,
	IS_LR_APPROVED CHAR(1),
	APPRV_REJ_REASON TEXT,
	RECORD_STATUS CHAR(1) DEFAULT 'C',
	ORIGINAL_RECORD INT,
	RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_UPDATED_ON DATETIME,
	RECORD_UPDATED_BY VARCHAR(50),
	RECORD_SYNC_FROM VARCHAR(20),
	RECORD_SYNC_TO VARCHAR(255),
	RECORD_SYNC_ON DATETIME,
	PS_RECORD_SYNC_ON DATETIME,
	PRIMARY KEY (LR_ORDER_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- documents (shared table)
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_BELONGS_TO VARCHAR(60);
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_BELONGS_TO_SRNO VARCHAR(40);
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS LANG_CD INT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_TYPE_CD INT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_SUBTYPE_CD INT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS UPLOADED_FILE LONGBLOB;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_NAME TEXT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_PATH TEXT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_DESC TEXT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS FILE_SIZE INT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS RECORD_STATUS CHAR(1) DEFAULT 'C';
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(20);
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_fir_investigation_files ADD COLUMN IF NOT EXISTS STATUS_FLAG VARCHAR(5);

-- ---------------------------------------------------------------- number functions
DELIMITER //
-- Next sanction order number of an FIR: the FIR number and a two-digit number of its requests.
DROP FUNCTION IF EXISTS FN_GET_UPDATE_SANCTION_ORDER_NO //
CREATE FUNCTION FN_GET_UPDATE_SANCTION_ORDER_NO(p_ps_cd INT, p_reg_num VARCHAR(30), p_type VARCHAR(1)) RETURNS VARCHAR(40)
	READS SQL DATA
BEGIN
	DECLARE v_max BIGINT;
	SELECT MAX(SANCTION_ORDER_NUM) INTO v_max FROM t_fir_sanction_order WHERE FIR_REG_NUM = p_reg_num;
	RETURN CAST(IFNULL(v_max, CAST(CONCAT(p_reg_num, '00') AS UNSIGNED)) + 1 AS CHAR);
END //

-- Next letter rogatory number of an FIR: the FIR number and a two-digit number of its letters.
DROP FUNCTION IF EXISTS FN_GET_UPDATE_LR_ORDER_NO //
CREATE FUNCTION FN_GET_UPDATE_LR_ORDER_NO(p_ps_cd INT, p_reg_num VARCHAR(30), p_type VARCHAR(1)) RETURNS VARCHAR(40)
	READS SQL DATA
BEGIN
	DECLARE v_max BIGINT;
	SELECT MAX(LR_ORDER_NUM) INTO v_max FROM t_fir_rogatory_letter WHERE FIR_REG_NUM = p_reg_num;
	RETURN CAST(IFNULL(v_max, CAST(CONCAT(p_reg_num, '00') AS UNSIGNED)) + 1 AS CHAR);
END //
DELIMITER ;

-- ---------------------------------------------------------------- menus
-- Investigation > (Prepare Request for Sanction, Update Response for Sanction, Prepare Letter
-- Rogatory, Update Letter Rogatory); Search and View > (Sanction Order, Letter Rogatory).
DELETE FROM m_menu WHERE MENU_CD BETWEEN 1500 AND 1599;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 1500 AND 1599;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, IF(l.LANG_CD = 6, m.NAME_HI, m.NAME_EN), m.URL, m.PARENT, 1, m.MENU_CD, 'Y' FROM (
	SELECT 1501 MENU_CD, 'Prepare Request for Sanction' NAME_EN, 'अभियोजन स्वीकृति हेतु अनुरोध' NAME_HI, 'showPrepareSanctionOrder' URL, 2 PARENT
	UNION ALL SELECT 1502, 'Update Response for Sanction', 'स्वीकृति अनुरोध का उत्तर', 'showUPdateResponseForSanction', 2
	UNION ALL SELECT 1503, 'Prepare Letter Rogatory', 'अनुरोध पत्र तैयार करें', 'showLetterRogatoryRegistration', 2
	UNION ALL SELECT 1504, 'Update Letter Rogatory', 'अनुरोध पत्र अद्यतन करें', 'showUpdateLetterRogatory', 2
	UNION ALL SELECT 1521, 'Sanction Order', 'स्वीकृति आदेश', 'showSearchAndViewSanctionOrder', 4
	UNION ALL SELECT 1522, 'Letter Rogatory', 'अनुरोध पत्र', 'showLetterRogatorySearch', 4) m
JOIN (SELECT 99 LANG_CD UNION ALL SELECT 6) l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD)
SELECT r.ROLE_CD, m.MENU_CD FROM (SELECT 2 ROLE_CD UNION ALL SELECT 3) r
JOIN (SELECT 1501 MENU_CD UNION ALL SELECT 1502 UNION ALL SELECT 1503 UNION ALL SELECT 1504) m;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD) VALUES
	(2, 1521), (3, 1521), (4, 1521), (5, 1521),
	(2, 1522), (3, 1522), (4, 1522), (5, 1522);
