-- Stranger roll (view/dao/bo strangerRoll): the roll entry of a stranger staying in the station's
-- area, its enquiry reports, the files uploaded with them, the stranger's identity marks and
-- identity documents, the number function and the menu rows (codes 2100-2199), as the module's
-- SQL names them. Re-runnable: the tables of this module are dropped and made again; the person
-- tables several modules share are only made when missing and get the columns used here.
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- roll entry
-- STRANGER_NUM: station, year and a four-digit number (FN_GET_UPDATE_STRANGER_ROLL_NO);
-- STRANGER_PERS_CODE: t_person_info (person type 46); PRES_/PERM_ADDR_CD: t_person_address.
-- The steps after the entry fill ENQ_OFFICER_ID (assigned), ENQ_DETAILS (report submitted),
-- REMARKS_BY_SHO, then IS_VERIFIED and DIRECTIONS_ISSUED (reviewed and saved).
DROP TABLE IF EXISTS t_stranger_roll;
CREATE TABLE t_stranger_roll (
	STRANGER_NUM VARCHAR(30) NOT NULL,
	LANG_CD INT NOT NULL,
	YEAR INT,
	REG_SRNO VARCHAR(10),
	STRANGER_PERS_CODE VARCHAR(200),
	APPLICATION_RECV_DT DATETIME,
	ARRIVING_DT DATETIME,
	ARRIVING_REASON VARCHAR(500),
	INTENDED_STAY_DAYS INT,
	SUSPICIOUS_ACTIVITIES VARCHAR(1000),
	ANY_OTHER_INFO VARCHAR(1000),
	REMARKS VARCHAR(1000),
	PRES_ADDR_CD VARCHAR(30),
	PERM_ADDR_CD VARCHAR(30),
	STATE_CD INT,
	DISTRICT_CD INT,
	PS_CD INT,
	S_ROLL_UNIQ_CODE VARCHAR(200),
	ENQ_OFFICER_ID VARCHAR(50),
	ENQ_DETAILS TEXT,
	REMARKS_BY_SHO VARCHAR(1000),
	IS_VERIFIED VARCHAR(5),
	DIRECTIONS_ISSUED VARCHAR(1000),
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(20),
	RECORD_SYNC_TO VARCHAR(20),
	RECORD_SYNC_ON DATETIME,
	PS_RECORD_SYNC_ON DATETIME,
	RECORD_UPDATED_BY VARCHAR(50),
	RECORD_UPDATED_ON DATETIME,
	PRIMARY KEY (STRANGER_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- enquiry reports
-- One row a report (STRANG_EO_SRNO = roll number and a two-digit count); a newer report marks the
-- one before RECORD_STATUS 'D'.
DROP TABLE IF EXISTS t_stranger_roll_enquiry;
CREATE TABLE t_stranger_roll_enquiry (
	STRANG_EO_SRNO BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	STRANGER_NUM VARCHAR(30),
	ASSIGN_EO_CD VARCHAR(50),
	ENQ_DETAILS TEXT,
	ANY_CRIMINAL_RECORD VARCHAR(5),
	CRIMINAL_RECORD_DET VARCHAR(1000),
	RECORD_STATUS CHAR(1) DEFAULT 'C',
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(20),
	RECORD_SYNC_TO VARCHAR(20),
	RECORD_SYNC_ON DATETIME,
	PRIMARY KEY (STRANG_EO_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- files
-- Files of an enquiry report (FILE_BELONGS_TO_SRNO = its STRANG_EO_SRNO).
DROP TABLE IF EXISTS t_stranger_file_uploads;
CREATE TABLE t_stranger_file_uploads (
	STRANG_FILE_SRNO BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	STRANGER_NUM VARCHAR(30),
	FILE_SRNO INT,
	FILE_NAME VARCHAR(255),
	FILE_DESC VARCHAR(255),
	FILE_PATH VARCHAR(500),
	FILE_SIZE BIGINT,
	FILE_TYPE_CD INT,
	FILE_SUBTYPE_CD INT,
	UPLOADED_FILE LONGBLOB,
	FILE_BELONGS_TO VARCHAR(100),
	FILE_BELONGS_TO_SRNO VARCHAR(40),
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (STRANG_FILE_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- person tables (shared)
-- Identity marks of a person: the count of each kind of mark (IDENTITY_SRNO = person code + '01').
CREATE TABLE IF NOT EXISTS t_person_identity_marks (
	IDENTITY_SRNO BIGINT,
	PERSON_CODE VARCHAR(200),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_BURNMARK INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_LEUCODERMA INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_MOLE INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_TATTOO INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_SCAR INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_BLACKMARK INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;

-- Identity documents of a person (NATIONAL_ID_TYPE: m_national_id_doc_type; 1 = passport, with
-- its issue date and place).
CREATE TABLE IF NOT EXISTS t_person_nationality (
	NATIONAL_ID_SRNO BIGINT,
	PERSON_CODE VARCHAR(200),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS NATIONALITY_CD INT;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS NATIONAL_ID_TYPE VARCHAR(10);
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS NATIONAL_ID_NUM VARCHAR(50);
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS PASSPORT_ISSUE_DT DATE;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS PASSPORT_ISSUE_PLC VARCHAR(200);
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;

-- The stranger's height range is written as the text of its fields ('' when not given) and read
-- back as text (StrangerRollDao.savePhysicalDescription / getPhysicalDescription).
ALTER TABLE t_person_info MODIFY COLUMN HEIGHT_FROM_CM VARCHAR(10);
ALTER TABLE t_person_info MODIFY COLUMN HEIGHT_TO_CM VARCHAR(10);
-- Read with the physical description (StrangerRollDao.getPhysicalDescription).
ALTER TABLE t_person_info ADD COLUMN IF NOT EXISTS AGE_PROOF_REQ VARCHAR(5);
ALTER TABLE t_person_info ADD COLUMN IF NOT EXISTS AGE_PROOF_TYPE_CD INT;

-- Addresses of the stranger (StrangerRollDao.savePresentAddress / savePermanentAddress).
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS LANG_CD INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS PERSON_CODE VARCHAR(200);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS ADDRESS_LINE_1 VARCHAR(200);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS ADDRESS_LINE_2 VARCHAR(200);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS ADDRESS_LINE_3 VARCHAR(200);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS VILLAGE VARCHAR(200);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS TEHSIL VARCHAR(200);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS COUNTRY_CD INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS STATE_CD INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS DISTRICT_CD INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS PS_CD INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS PINCODE INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS IS_PERM_ADDR_SAME CHAR(1);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;

INSERT IGNORE INTO m_registration_types (REG_TYPE_CD, REG_TYPE_DESCRIPTION, FOR_STATUS, LANG_CD) VALUES
	(16, 'Stranger Roll', 'Y', 99),
	(16, 'Stranger Roll', 'Y', 6);

-- ---------------------------------------------------------------- number
DELIMITER //
-- Next stranger roll number of a station: station, year, four-digit number of registration
-- type 16 (restarting each year).
DROP FUNCTION IF EXISTS FN_GET_UPDATE_STRANGER_ROLL_NO //
CREATE FUNCTION FN_GET_UPDATE_STRANGER_ROLL_NO(p_ps_cd INT) RETURNS VARCHAR(30)
	MODIFIES SQL DATA
BEGIN
	RETURN CONCAT(p_ps_cd, YEAR(NOW()), FN_GET_UPDATE_SEQ_NO(p_ps_cd, 16, 99, 4));
END //
DELIMITER ;

-- ---------------------------------------------------------------- menu
-- Registration > Preparation of Stranger Roll; Enquiry > Stranger Roll > assign the enquiry
-- officer, submit the enquiry report, remarks by SHO, review and save the details.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 2100 AND 2199;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 2100 AND 2199;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, m.MENU_NAME, m.MENU_ACCESS_URL, m.MENU_PARENT_ID, 1, m.MENU_ORDER, 'Y'
FROM (SELECT 2101 MENU_CD, 'Preparation of Stranger Roll' MENU_NAME, 'showStrangerRoll' MENU_ACCESS_URL, 1 MENU_PARENT_ID, 2101 MENU_ORDER
	UNION ALL SELECT 2102, 'Stranger Roll', '', 3, 2102
	UNION ALL SELECT 2103, 'Assign Enquiry Officer', 'showAssigningOfEnquiryOfficer', 2102, 2103
	UNION ALL SELECT 2104, 'Submit Enquiry Report', 'showSubmissionOfEnquiryReport', 2102, 2104
	UNION ALL SELECT 2105, 'Remarks by SHO', 'showRemarkBySHO', 2102, 2105
	UNION ALL SELECT 2106, 'Review and Save Details', 'showReviewAndSaveDetailsStrangerRoll', 2102, 2106) m
JOIN m_official_language l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD)
SELECT r.ROLE_CD, r.MENU_CD FROM (SELECT 2 ROLE_CD, 2101 MENU_CD UNION ALL SELECT 5, 2101
	UNION ALL SELECT 2, 2102 UNION ALL SELECT 3, 2102 UNION ALL SELECT 4, 2102
	UNION ALL SELECT 2, 2103
	UNION ALL SELECT 2, 2104 UNION ALL SELECT 3, 2104 UNION ALL SELECT 4, 2104
	UNION ALL SELECT 2, 2105 UNION ALL SELECT 2, 2106) r;
