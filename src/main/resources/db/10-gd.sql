-- General diary (GD): entries of a police station (single or several at once; roll call,
-- criminal case with acts and sections, others, officer in-charge), their files, search and view,
-- the GD register of a period. t_gd_entry, t_gd_act_section, m_gd_entry_type and
-- m_gd_accused_type come from 01-common-masters.sql.

-- GD numbers run per police station and day: station, date (yyyyMMdd) and a three-digit serial
-- of that day, which the entry keeps as GD_SRNO and the screens show.
DELIMITER //
-- Next GD number of a police station for the day of the date and time given (a GD entered with a
-- manual date takes the next serial of that day).
DROP FUNCTION IF EXISTS FN_GET_DYNAMIC_GD_NO //
CREATE FUNCTION FN_GET_DYNAMIC_GD_NO(p_ps_cd INT, p_gd_dt VARCHAR(30)) RETURNS VARCHAR(30)
	READS SQL DATA
BEGIN
	DECLARE v_dt DATETIME DEFAULT IFNULL(CAST(p_gd_dt AS DATETIME), NOW());
	DECLARE v_next INT;
	SELECT IFNULL(MAX(CAST(GD_SRNO AS UNSIGNED)), 0) + 1 INTO v_next FROM t_gd_entry
	WHERE PS_CD = p_ps_cd AND DATE(GD_DT) = DATE(v_dt);
	RETURN CONCAT(p_ps_cd, DATE_FORMAT(v_dt, '%Y%m%d'), LPAD(v_next, 3, '0'));
END //

-- Next GD number of a police station for today.
DROP FUNCTION IF EXISTS FN_GET_UPDATE_GD_NO //
CREATE FUNCTION FN_GET_UPDATE_GD_NO(p_ps_cd INT) RETURNS VARCHAR(30)
	READS SQL DATA
BEGIN
	RETURN FN_GET_DYNAMIC_GD_NO(p_ps_cd, DATE_FORMAT(NOW(), '%Y-%m-%d %H:%i:%s'));
END //
DELIMITER ;

-- The serial of the day is kept as the screens write it ("007"), and the act/section serial is the
-- GD number followed by a three-digit row number.
ALTER TABLE t_gd_entry MODIFY COLUMN GD_SRNO VARCHAR(10);
ALTER TABLE t_gd_act_section MODIFY COLUMN GD_ACT_SRNO BIGINT;

-- A GD entry that names a new officer in charge updates the station's office rows.
ALTER TABLE m_office_types ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(255);
ALTER TABLE m_office_types ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE m_office_types ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE m_office_types ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);

ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS ACCUSED_TYPE_CD INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS AVAILABLE_FEMALE_STAFF INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS DISTRICT_CD INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_BY_NAME VARCHAR(200);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_BY_NUM VARCHAR(100);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_BY_RANK VARCHAR(100);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_DESC MEDIUMTEXT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_FOR_NAME VARCHAR(200);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_FOR_NUM VARCHAR(100);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_FOR_PIS_CD VARCHAR(50);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_FOR_RANK VARCHAR(100);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_OTHER_TYPE VARCHAR(100);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_ROLL_DT DATETIME;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_SUBJECT VARCHAR(500);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS GD_UNIQ_CODE VARCHAR(200);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS MOUNTED_OTHERS_DESC TEXT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS MOUNTED_POLICE_DESC TEXT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS OTHER_REMARKS TEXT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS OVERSTAFFED_BY INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS RECORD_STATUS VARCHAR(1) DEFAULT 'C';
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(20);
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS STATE_CD INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_ASI INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_AVAILABLE_STAFF INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_CONSTABLES INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_HEAD_CONST INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_INSPECTORS INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_POSTED_STAFF INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_SANCTION_STAFF INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_SI INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_STAFF_ONDUTY INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS TOTAL_STAFF_ONLEAVE INT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS UNDERSTAFFED_BY INT;

ALTER TABLE t_gd_act_section ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_gd_act_section ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_gd_act_section ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;

-- Files uploaded with a GD entry.
DROP TABLE IF EXISTS t_gd_files;
CREATE TABLE t_gd_files (
	GD_FILE_SRNO VARCHAR(30),
	LANG_CD INT,
	GD_SRNO VARCHAR(10),
	FILE_SRNO INT,
	FILE_TYPE_CD INT,
	UPLOADED_FILE LONGBLOB,
	FILE_BELONGS_TO VARCHAR(100),
	FILE_BELONGS_TO_SRNO VARCHAR(30),
	FILE_NAME VARCHAR(255),
	FILE_DESC VARCHAR(255),
	FILE_SIZE INT,
	RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_SYNC_FROM VARCHAR(20),
	GD_NUM BIGINT,
	ORIGINAL_RECORD INT,
	FILE_SUB_TYPE_CD INT,
	FILE_TYPE VARCHAR(100),
	FILE_SUBTYPE_CD INT,
	FILE_PATH VARCHAR(500),
	KEY (GD_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- GD types the entry screen treats apart: 6 criminal case (acts and sections), 7 roll call,
-- 9 others (the type is written in). The texts of 7 and 9 are the ones the screen compares with
-- its labels (GD_RollCall, FIR_Others).
INSERT IGNORE INTO m_gd_entry_type (GD_TYPE_CD, GD_TYPE, LANG_CD) VALUES
	(6, 'Criminal Case', 99),
	(7, 'Roll Call', 99),
	(9, 'Others', 99),
	(6, 'Criminal Case', 6),
	(7, 'Roll Call', 6),
	(9, 'Others', 6);

-- GD types that the GD searches of the registration screens ask for (SearchGDDialog): 10 MLC
-- registration, 16 arrest/surrender memo (an FIR or no case), 23 arrest memo in a petty case,
-- 21 unidentified found person registration, 28 dead animal registration and its enquiry.
INSERT IGNORE INTO m_gd_entry_type (GD_TYPE_CD, GD_TYPE, LANG_CD) VALUES
	(10, 'Medico Legal Case', 99),
	(16, 'Arrest/Surrender', 99),
	(21, 'Unidentified Found Person', 99),
	(23, 'Arrest in Petty Case', 99),
	(28, 'Dead Animal', 99),
	(10, 'Medico Legal Case', 6),
	(16, 'Arrest/Surrender', 6),
	(21, 'Unidentified Found Person', 6),
	(23, 'Arrest in Petty Case', 6),
	(28, 'Dead Animal', 6);

-- Menus: Registration > General Diary > (General Diary Entry, General Diary Register);
-- Search and View > General Diary.
DELETE FROM m_menu WHERE MENU_CD IN (801, 802, 803, 804);
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD IN (801, 802, 803, 804);
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, m.MENU_NAME, m.URL, m.PARENT, 1, m.MENU_CD, 'Y' FROM (
	SELECT 801 MENU_CD, 'General Diary' MENU_NAME, '' URL, 1 PARENT
	UNION ALL SELECT 802, 'General Diary Entry', 'showGeneralDiary', 801
	UNION ALL SELECT 803, 'General Diary Register', 'showMultipleGDRegister', 801
	UNION ALL SELECT 804, 'General Diary', 'searchGeneralDiary', 4) m
JOIN (SELECT 99 LANG_CD UNION ALL SELECT 6) l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD) VALUES
	(2, 801), (3, 801), (5, 801),
	(2, 802), (3, 802), (5, 802),
	(2, 803), (5, 803),
	(2, 804), (3, 804), (4, 804), (5, 804);
