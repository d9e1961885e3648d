-- Property seizure memos (view/dao/bo investigation/preparationSeizure): a seizure memo prepared
-- for an FIR or NCR (or for no case, through a GD entry): general information (GD entry, acts and
-- sections), the property seized by category, the persons from whom it was seized, the witnesses
-- and the place of seizure; search and view of the memos, preview and print. The seizure, seized
-- property, witness and property item tables are shared with the unclaimed property module
-- (61-unclaimed.sql), which gives them the columns both use; the columns only the seizure memo
-- uses are added here. Menu rows: codes 1200-1299. Re-runnable.
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- masters
-- GD entry type of the GD search of the seizure memo (SearchGDDialog type 20).
INSERT IGNORE INTO m_gd_entry_type (GD_TYPE_CD, GD_TYPE, LANG_CD) VALUES
	(20, 'Seizure Memo', 99),
	(20, 'जब्ती ज्ञापन', 6);

-- ---------------------------------------------------------------- tables: columns used here
-- Property of interest named in an interrogation report; the seizure memo offers it with the
-- case's crime property (made here only when the interrogation module has not made it).
CREATE TABLE IF NOT EXISTS t_interro_person_property (
	PROP_REG_NUM VARCHAR(40),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE t_interro_person_property ADD COLUMN IF NOT EXISTS FIR_REG_NUM VARCHAR(40);
ALTER TABLE t_interro_person_property ADD COLUMN IF NOT EXISTS NCR_REG_NUM VARCHAR(40);
ALTER TABLE t_interro_person_property ADD COLUMN IF NOT EXISTS PROPERTY_TYPE_CD INT;
ALTER TABLE t_interro_person_property ADD COLUMN IF NOT EXISTS PROP_NATURE_CD INT;
ALTER TABLE t_interro_person_property ADD COLUMN IF NOT EXISTS RECORD_STATUS VARCHAR(5);
ALTER TABLE t_interro_person_property ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;

-- The seizure tables (also made by 61-unclaimed.sql, which adds the columns both modules use).
CREATE TABLE IF NOT EXISTS t_seized_property (
	SEIZURE_NUM VARCHAR(40),
	SIEZED_PROP_SRNO VARCHAR(40),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS t_seized_from_person (
	SEIZED_PERSON_SRNO VARCHAR(40),
	SEIZURE_NUM VARCHAR(40),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS t_property_seize_acts (
	SEIZE_ACT_SRNO VARCHAR(40),
	SEIZURE_NUM VARCHAR(40),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- A seizure memo: the property seized in words, whether it belongs to a registered FIR or NCR, and
-- the interim (record status, sequence) columns.
ALTER TABLE t_seizure_memo ADD COLUMN IF NOT EXISTS PROP_SEIZED_DETAILS TEXT;
ALTER TABLE t_seizure_memo ADD COLUMN IF NOT EXISTS IS_FIR_NCR_REGISTERED VARCHAR(5);
ALTER TABLE t_seizure_memo ADD COLUMN IF NOT EXISTS RECORD_STATUS VARCHAR(5);
ALTER TABLE t_seizure_memo ADD COLUMN IF NOT EXISTS REC_SEQ_NUM INT;
ALTER TABLE t_seizure_memo ADD COLUMN IF NOT EXISTS IO_NAME VARCHAR(200);
ALTER TABLE t_seizure_memo ADD COLUMN IF NOT EXISTS IO_RANK VARCHAR(100);
ALTER TABLE t_seizure_memo ADD COLUMN IF NOT EXISTS IO_PIS_NUM VARCHAR(100);
ALTER TABLE t_property_seize_acts ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(50);
-- A property item taken into a seizure: when it was seized, and the sync columns the seizure
-- writes on the item and its crime property row.
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS SEIZURE_DT DATETIME;
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(255);
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;
ALTER TABLE t_crime_property ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);
ALTER TABLE t_crime_property ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_crime_property ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(255);
ALTER TABLE t_crime_property ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_crime_property ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;

-- The crime details version a seized item belongs to is marked as changed.
ALTER TABLE t_crime_detail ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_crime_detail ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);

-- ---------------------------------------------------------------- interim seizures
-- A seizure memo saved for later (Save) stands in the tmp_ tables until it is submitted (record
-- status and sequence number of the save); the submit also numbers its persons and witnesses from
-- them.
CREATE TABLE IF NOT EXISTS tmp_seizure_memo (
	SEIZURE_NUM VARCHAR(40), LANG_CD INT, STATE_CD INT, DISTRICT_CD INT, PS_CD INT, REG_YEAR INT,
	FIR_REG_NUM VARCHAR(40), NCR_REG_NUM VARCHAR(40), GD_NUM VARCHAR(40), GD_ENTRY_DT DATETIME,
	SEIZURE_STATE_CD INT, SEIZURE_DISTRICT_CD INT, SEIZURE_DT DATETIME, SEIZURE_PLACE VARCHAR(500),
	SEIZURE_PLACE_DESC VARCHAR(500), PROP_SEIZED_DETAILS TEXT, SEIZURE_GROUNDS VARCHAR(500),
	SEIZURE_MEMO_PREP_DT DATETIME, RECORD_CREATED_ON DATETIME, RECORD_CREATED_BY VARCHAR(50),
	ORIGINAL_RECORD INT, SEIZURE_CITY VARCHAR(500), RECORD_SYNC_FROM VARCHAR(50), SEIZURE_PS_CD INT,
	SEIZURE_REMARKS VARCHAR(500), RECORD_STATUS VARCHAR(5), REC_SEQ_NUM INT,
	IS_FIR_NCR_REGISTERED VARCHAR(5), SEIZ_UNIQ_CODE VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tmp_seized_property (
	SEIZURE_NUM VARCHAR(40), SIEZED_PROP_SRNO VARCHAR(40), LANG_CD INT, PROP_REG_NUM VARCHAR(40),
	RECORD_CREATED_ON DATETIME, RECORD_CREATED_BY VARCHAR(50), ORIGINAL_RECORD INT,
	RECORD_STATUS VARCHAR(5), REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tmp_seized_from_person (
	SEIZED_PERSON_SRNO VARCHAR(40), SEIZURE_NUM VARCHAR(40), LANG_CD INT, PROP_REG_NUM VARCHAR(40),
	PERSON_CODE VARCHAR(40), SIEZE_FRM_PROF_RECVR VARCHAR(500), RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(50), ORIGINAL_RECORD INT, RECORD_STATUS VARCHAR(5), REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tmp_property_seize_witness (
	WITNS_SRNO VARCHAR(40), SEIZURE_NUM VARCHAR(40), LANG_CD INT, PERSON_CODE VARCHAR(40),
	WITNESS_STATEMENT VARCHAR(500), EVID_TENDERED_CD INT, RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(50), ORIGINAL_RECORD INT, RECORD_STATUS VARCHAR(5), REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tmp_property_seize_acts (
	SEIZE_ACT_SRNO VARCHAR(40), SEIZURE_NUM VARCHAR(40), LANG_CD INT, ACT_CD INT, SECTION_CD VARCHAR(50),
	GD_NUM VARCHAR(40), GD_DT DATETIME, ORIGINAL_RECORD INT, RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(50), RECORD_SYNC_FROM VARCHAR(50), RECORD_STATUS VARCHAR(5), REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DELIMITER //
-- Called on each submit of a seizure memo: removes the station's interim rows of the seizures
-- already submitted.
-- Records one save of a seizure (interim 'N' or submitted 'Y') of a property item in the save
-- trail, under the seizure's FIR (parent), and returns the seizure's next save sequence.
DROP FUNCTION IF EXISTS FN_INSERT_SEIZ_SAVE_SEQ_NO //
CREATE FUNCTION FN_INSERT_SEIZ_SAVE_SEQ_NO(p_ps_cd INT, p_reg_type_cd INT, p_reg_num VARCHAR(40), p_lang_cd INT,
	p_prop_num VARCHAR(40), p_fir_num VARCHAR(40), p_is_submitted VARCHAR(5), p_user VARCHAR(50), p_sync_from VARCHAR(20),
	p_crm_srno VARCHAR(40)) RETURNS INT
	MODIFIES SQL DATA
BEGIN
	DECLARE v_seq INT;
	SELECT IFNULL(MAX(REC_SEQ_NUM), 0) + 1 INTO v_seq FROM h_interim_save_audit_trail WHERE REG_NUM = p_reg_num;
	INSERT INTO h_interim_save_audit_trail (REG_NUM, REG_TYPE_CD, PS_CD, LANG_CD, REC_SEQ_NUM, IS_SUBMITTED, PARENT_REG_NUM,
		RECORD_CREATED_BY, RECORD_SYNC_FROM, RECORD_CREATED_ON)
	VALUES (p_reg_num, p_reg_type_cd, p_ps_cd, p_lang_cd, v_seq, p_is_submitted, p_fir_num, p_user, p_sync_from, NOW());
	RETURN v_seq;
END //

DROP PROCEDURE IF EXISTS PR_DS_DEL_TEMP_SEIZURE //
CREATE PROCEDURE PR_DS_DEL_TEMP_SEIZURE(IN p_ps_cd INT)
	MODIFIES SQL DATA
BEGIN
	DROP TEMPORARY TABLE IF EXISTS tmp_done_seizure;
	CREATE TEMPORARY TABLE tmp_done_seizure (SEIZURE_NUM VARCHAR(40) PRIMARY KEY);
	INSERT IGNORE INTO tmp_done_seizure
	SELECT t.SEIZURE_NUM FROM tmp_seizure_memo t WHERE t.PS_CD = p_ps_cd
		AND EXISTS (SELECT 1 FROM t_seizure_memo m WHERE m.SEIZURE_NUM = t.SEIZURE_NUM);
	DELETE FROM tmp_seized_property WHERE SEIZURE_NUM IN (SELECT SEIZURE_NUM FROM tmp_done_seizure);
	DELETE FROM tmp_seized_from_person WHERE SEIZURE_NUM IN (SELECT SEIZURE_NUM FROM tmp_done_seizure);
	DELETE FROM tmp_property_seize_witness WHERE SEIZURE_NUM IN (SELECT SEIZURE_NUM FROM tmp_done_seizure);
	DELETE FROM tmp_property_seize_acts WHERE SEIZURE_NUM IN (SELECT SEIZURE_NUM FROM tmp_done_seizure);
	DELETE FROM tmp_seizure_memo WHERE SEIZURE_NUM IN (SELECT SEIZURE_NUM FROM tmp_done_seizure);
	DROP TEMPORARY TABLE tmp_done_seizure;
END //
DELIMITER ;

-- ---------------------------------------------------------------- menu
-- Investigation > Preparation of Seizure Memo; Search and View > Property Seizure.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 1200 AND 1299;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 1200 AND 1299;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, IF(l.LANG_CD = 6, m.NAME_HI, m.NAME_EN), m.URL, m.PARENT, 1, m.MENU_CD, 'Y' FROM (
	SELECT 1201 MENU_CD, 'Preparation of Seizure Memo' NAME_EN, 'जब्ती ज्ञापन तैयार करना' NAME_HI, 'showPropertySeizure' URL, 2 PARENT
	UNION ALL SELECT 1202, 'Property Seizure', 'संपत्ति जब्ती', 'searchPropertySeizure', 4) m
JOIN (SELECT 99 LANG_CD UNION ALL SELECT 6) l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD) VALUES
	(2, 1201), (3, 1201),
	(2, 1202), (3, 1202), (4, 1202), (5, 1202);
