-- Crime details of an FIR or NCR (view/dao/bo investigation, investigation/crime): every submit of
-- the crime details form is a new version (t_crime_detail row, CRM_DETAIL_SRNO = the case number
-- and a serial) under which the places of occurrence, modus operandi, accused, victims, witnesses,
-- property, files, links, acts and heads are written again. The FIR file (20) and the NCR file (22)
-- make the first version and own t_crime_detail, t_crime_victim, t_crime_occurance_place,
-- t_crime_act_section, t_crime_major_minor_heads, t_crime_property, t_crime_witness and
-- t_crime_file_uploads: the columns the crime details add to them are added here. The tables only
-- the crime details use are dropped and made again; then the number function, the masters of the
-- modus operandi tab and the menu rows (codes 900-999).
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- columns of the version tables
ALTER TABLE t_crime_detail ADD COLUMN IF NOT EXISTS NCR_REG_NUM DECIMAL(24,0);
ALTER TABLE t_crime_act_section ADD COLUMN IF NOT EXISTS NCR_REG_NUM DECIMAL(24,0);
ALTER TABLE t_crime_act_section ADD COLUMN IF NOT EXISTS ALTER_STATUS VARCHAR(5);
ALTER TABLE t_crime_act_section ADD COLUMN IF NOT EXISTS SEIZURE_NUM VARCHAR(30);
ALTER TABLE t_crime_act_section ADD COLUMN IF NOT EXISTS DUMMY_COLUMN_1 VARCHAR(100);
ALTER TABLE t_crime_major_minor_heads ADD COLUMN IF NOT EXISTS NCR_REG_NUM DECIMAL(24,0);
ALTER TABLE t_crime_major_minor_heads ADD COLUMN IF NOT EXISTS ALTER_STATUS VARCHAR(5);
-- A victim: the person (t_person_info), physical condition (m_victim_phy_condition), whether hurt
-- in a road accident, the proof of age of a juvenile (m_juv_age_proof).
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS NCR_REG_NUM DECIMAL(24,0);
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS PHYSICAL_CONDITION_CD INT;
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS VICTIM_FROM_ACCIDENT VARCHAR(5);
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS VICTIM_INJURY_MEANS VARCHAR(500);
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS AGE_ASSESSMENT_PROOF INT;
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS INTIMATE_REL_TYPE_CD INT;
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS VICTIM_RECOVERED VARCHAR(5);
ALTER TABLE t_crime_victim ADD COLUMN IF NOT EXISTS MLC_REG_NUM VARCHAR(30);
-- A place of occurrence as the investigating officer saw it: its type (m_parentcode major,
-- m_occurrence_place minor), GIS coordinates, the date of the visit, the person who showed it.
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS NCR_REG_NUM DECIMAL(24,0);
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS MAJOR_PLACE_TYPE_CD INT;
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS PLACE_TYPE INT;
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS IS_GIS_KNOWN VARCHAR(5);
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS LATITUDE VARCHAR(50);
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS LONGITUDE VARCHAR(50);
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS PLACE_VISIT_DT DATETIME;
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS PLACE_DESC TEXT;
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS CASE_GIST TEXT;
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS PHY_EVIDENCE_DETAIL TEXT;
ALTER TABLE t_crime_occurance_place ADD COLUMN IF NOT EXISTS PLACE_SHOWN_BY_CD DECIMAL(24,0);
ALTER TABLE t_crime_witness ADD COLUMN IF NOT EXISTS FIR_REG_NUM DECIMAL(24,0);
ALTER TABLE t_crime_witness ADD COLUMN IF NOT EXISTS EVIDENCE_TYPE_CD INT;
ALTER TABLE t_crime_witness ADD COLUMN IF NOT EXISTS SEIZURE_NUM VARCHAR(30);
ALTER TABLE t_crime_witness ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(20);
ALTER TABLE t_crime_property ADD COLUMN IF NOT EXISTS IS_INTERIM_SAVED VARCHAR(5);
ALTER TABLE t_crime_property ADD COLUMN IF NOT EXISTS SEIZURE_NUM VARCHAR(30);
ALTER TABLE t_crime_file_uploads ADD COLUMN IF NOT EXISTS NCR_REG_NUM DECIMAL(24,0);
ALTER TABLE t_crime_file_uploads ADD COLUMN IF NOT EXISTS FILE_BELONGS_TO_SRNO VARCHAR(30);
-- The property tab reads the action taken on a property; the accused tab the interim save of an
-- arrest memo of the accused (SUB_REG_NUM: the accused serial).
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS DISPOSAL_ACTION_TAKEN_CD INT;
ALTER TABLE h_interim_save_audit_trail ADD COLUMN IF NOT EXISTS SUB_REG_NUM VARCHAR(30);

-- ---------------------------------------------------------------- modus operandi of a version
-- Each row one choice of the modus operandi tab; the serial is CRM_DETAIL_SRNO and two digits.
DROP TABLE IF EXISTS t_crime_method;
CREATE TABLE t_crime_method (
	CRIME_METHOD_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	CRM_DETAIL_SRNO DECIMAL(24,0),
	CRIME_METHOD_TYPE INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (CRIME_METHOD_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS t_crime_motive;
CREATE TABLE t_crime_motive (
	CRIME_MOTIVE_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	CRM_DETAIL_SRNO DECIMAL(24,0),
	CRIME_MOTIVE_TYPE INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (CRIME_MOTIVE_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The character the accused assumed (an occupation, m_occupation), or its details.
DROP TABLE IF EXISTS t_crime_character;
CREATE TABLE t_crime_character (
	CRIME_CHARACTER_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	CRM_DETAIL_SRNO DECIMAL(24,0),
	CRIME_CHARACTER_TYPE INT,
	OTHER_CRIME_CHARACTER VARCHAR(200),
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (CRIME_CHARACTER_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS t_crime_language_used;
CREATE TABLE t_crime_language_used (
	CRIME_LANG_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	CRM_DETAIL_SRNO DECIMAL(24,0),
	CRIME_LANG_USED INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (CRIME_LANG_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS t_crime_spl_feat;
CREATE TABLE t_crime_spl_feat (
	CRIME_SPL_FEAT_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	CRM_DETAIL_SRNO DECIMAL(24,0),
	CRIME_SPL_FEAT_TYPE INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (CRIME_SPL_FEAT_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- A conveyance used: type (m_mv_type), colour (m_mv_color) and number.
DROP TABLE IF EXISTS t_crime_conv_used;
CREATE TABLE t_crime_conv_used (
	CRIME_CONV_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	CRM_DETAIL_SRNO DECIMAL(24,0),
	CRIME_CONV_TYPE INT,
	CRIME_CONV_COLOR INT,
	CRIME_CONV_NUM VARCHAR(50),
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (CRIME_CONV_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- linked cases
-- Another registration (MLC, seizure, unclaimed property, arrest) linked to a version; a link
-- removed on the form gets RECORD_STATUS 'D'.
DROP TABLE IF EXISTS t_crime_link_cases;
CREATE TABLE t_crime_link_cases (
	CRIME_LINK_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	FIR_REG_NUM DECIMAL(24,0),
	NCR_REG_NUM DECIMAL(24,0),
	CRM_DETAIL_SRNO DECIMAL(24,0),
	OTHER_REG_TYPE VARCHAR(20),
	OTHER_CASE_TYPE_CD VARCHAR(20),
	OTHER_REG_NUM VARCHAR(30),
	OTHER_REG_DT DATETIME,
	RECORD_STATUS VARCHAR(5) DEFAULT 'C',
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_UPDATED_BY VARCHAR(50),
	RECORD_UPDATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (CRIME_LINK_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- records that follow an accused
-- A submit gives each accused a new serial; the look out circulars and the bail of the acts and
-- sections of an accused follow it.
DROP TABLE IF EXISTS t_fir_lo_circular;
CREATE TABLE t_fir_lo_circular (
	LOC_SRNO DECIMAL(24,0) NOT NULL,
	LANG_CD INT NOT NULL,
	FIR_REG_NUM DECIMAL(24,0),
	ACCUSED_SRNO VARCHAR(30),
	RECORD_STATUS VARCHAR(5) DEFAULT 'C',
	PRIMARY KEY (LOC_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS t_fir_act_section_bail_ntl;
CREATE TABLE t_fir_act_section_bail_ntl (
	FIR_ACT_SRNO DECIMAL(26,0) NOT NULL,
	LANG_CD INT NOT NULL,
	FIR_REG_NUM DECIMAL(24,0),
	ACCUSED_SRNO VARCHAR(30),
	ACT_CD INT,
	SECTION_CD VARCHAR(50),
	BAILER_SRNO VARCHAR(30),
	RECORD_STATUS VARCHAR(5) DEFAULT 'C',
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	ORIGINAL_RECORD INT,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (FIR_ACT_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- masters
-- Methods of a crime by major head (m_major_head), motives, and the FIR status a submit reads
-- (FIR_STATUS of t_fir_registration: 1 under investigation, 2 transferred, 15 refused).
DROP TABLE IF EXISTS m_modus_method;
CREATE TABLE m_modus_method (
	MODUS_METHOD_CD INT NOT NULL,
	LANG_CD INT NOT NULL,
	MAJOR_HEAD_CD INT,
	MODUS_METHOD VARCHAR(200),
	RECORD_STATUS VARCHAR(5) DEFAULT 'C',
	PRIMARY KEY (MODUS_METHOD_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT INTO m_modus_method (MODUS_METHOD_CD, LANG_CD, MAJOR_HEAD_CD, MODUS_METHOD) VALUES
	(1, 99, 1, 'By Firing'), (1, 6, 1, 'गोली चलाकर'),
	(2, 99, 1, 'By Stabbing'), (2, 6, 1, 'चाकू मारकर'),
	(3, 99, 2, 'By Breaking Lock'), (3, 6, 2, 'ताला तोड़कर'),
	(4, 99, 2, 'By Snatching'), (4, 6, 2, 'छीनकर'),
	(5, 99, 3, 'By Carrying Concealed Arms'), (5, 6, 3, 'छिपाकर हथियार रखकर');

DROP TABLE IF EXISTS m_crime_motive;
CREATE TABLE m_crime_motive (
	CRIME_MOTIVE_CD INT NOT NULL,
	LANG_CD INT NOT NULL,
	CRIME_MOTIVE VARCHAR(200),
	RECORD_STATUS VARCHAR(5) DEFAULT 'C',
	PRIMARY KEY (CRIME_MOTIVE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT INTO m_crime_motive (CRIME_MOTIVE_CD, LANG_CD, CRIME_MOTIVE) VALUES
	(1, 99, 'Gain'), (1, 6, 'लाभ'),
	(2, 99, 'Revenge'), (2, 6, 'बदला'),
	(3, 99, 'Property Dispute'), (3, 6, 'संपत्ति विवाद');

DROP TABLE IF EXISTS m_fir_status;
CREATE TABLE m_fir_status (
	FIR_STATUS_CD INT NOT NULL,
	LANG_CD INT NOT NULL,
	FIR_STATUS_TYPE VARCHAR(200),
	RECORD_STATUS VARCHAR(5) DEFAULT 'C',
	PRIMARY KEY (FIR_STATUS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT INTO m_fir_status (FIR_STATUS_CD, LANG_CD, FIR_STATUS_TYPE) VALUES
	(1, 99, 'Under Investigation'), (1, 6, 'विवेचनाधीन'),
	(2, 99, 'Transferred to Other Police Station'), (2, 6, 'अन्य थाने को स्थानांतरित'),
	(15, 99, 'Refused Investigation'), (15, 6, 'विवेचना से इनकार');

-- ---------------------------------------------------------------- number
DELIMITER //
-- Next crime detail serial of a case (p_type 'F' an FIR, 'N' an NCR): one more than the highest
-- of the case; the FIR and NCR registrations make the first (FIR_REG_NUM and '000', '8', the
-- NCR_REG_NUM and '00').
DROP FUNCTION IF EXISTS FN_GET_UPDATE_CRIME_DETAILS_NO //
CREATE FUNCTION FN_GET_UPDATE_CRIME_DETAILS_NO(p_ps_cd INT, p_reg_num VARCHAR(30), p_type VARCHAR(1)) RETURNS VARCHAR(30)
	READS SQL DATA
BEGIN
	DECLARE v_max DECIMAL(26,0);
	IF p_type = 'N' THEN
		SELECT MAX(CRM_DETAIL_SRNO) INTO v_max FROM t_crime_detail WHERE NCR_REG_NUM = p_reg_num;
		RETURN CAST(IFNULL(v_max, CAST(CONCAT('8', p_reg_num, '00') AS DECIMAL(26,0))) + 1 AS CHAR);
	END IF;
	SELECT MAX(CRM_DETAIL_SRNO) INTO v_max FROM t_crime_detail WHERE FIR_REG_NUM = p_reg_num;
	RETURN CAST(IFNULL(v_max, CAST(CONCAT(p_reg_num, '000') AS DECIMAL(26,0))) + 1 AS CHAR);
END //
DELIMITER ;

-- ---------------------------------------------------------------- menu
-- Investigation > Crime Details (the FIR or NCR search from which the form opens);
-- Search and View > Crime Details.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 900 AND 999;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 900 AND 999;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, IF(l.LANG_CD = 6, m.NAME_HI, m.NAME_EN), m.URL, m.PARENT, 1, m.MENU_CD, 'Y' FROM (
	SELECT 901 MENU_CD, 'Crime Details' NAME_EN, 'अपराध विवरण' NAME_HI, 'showAddCrimeDetails' URL, 2 PARENT
	UNION ALL SELECT 902, 'Crime Details', 'अपराध विवरण', 'searchCrimeDetails', 4) m
JOIN m_official_language l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD)
SELECT r.ROLE_CD, r.MENU_CD FROM (SELECT 2 ROLE_CD, 901 MENU_CD UNION ALL SELECT 3, 901
	UNION ALL SELECT 2, 902 UNION ALL SELECT 3, 902 UNION ALL SELECT 5, 902) r;
