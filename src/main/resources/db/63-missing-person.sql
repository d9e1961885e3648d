-- Missing persons: registrations, their enquiries, files and languages, the matches
-- found with unidentified found persons and dead bodies, the registration number function and
-- the menu rows. Re-runnable; values the program writes are bound as parameters.

-- ------------------------------------------------------------------ registration
-- 01 creates t_missing_person_registration and t_missing_person_act with the columns the common
-- DAOs use; the module adds the rest.
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS REG_YEAR INT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS MPERS_REG_DT DATETIME;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS STATE_CD INT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS DISTRICT_CD INT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS PS_CD INT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS GD_NUM BIGINT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS GD_DT DATETIME;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS MISSING_DT DATETIME;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS MISSING_PLACE VARCHAR(200);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS POSSIBLE_REASON VARCHAR(2000);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS LINKED_FIR_NUM BIGINT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS EO_CD VARCHAR(50);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS ENQ_CLOSURE_ACTION INT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS IS_MPERSON_FOUND VARCHAR(1);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS UNIQUE_CODE VARCHAR(100);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(10);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(10);
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_missing_person_registration ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;

ALTER TABLE t_missing_person_act ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_missing_person_act ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_missing_person_act ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_missing_person_act ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(10);

-- Languages or dialects the missing person knows.
DROP TABLE IF EXISTS t_missing_person_language;
CREATE TABLE t_missing_person_language (
	MPERSON_REG_NUM BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	MPERS_LANG_SRNO INT NOT NULL,
	LANG_DIALECT_CD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	PRIMARY KEY (MPERSON_REG_NUM, LANG_CD, MPERS_LANG_SRNO)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Enquiries of a registration: the officer assigned (and re-assigned), the report and the SHO's
-- review. MPERSON_ENQ_SRNO is the registration number followed by a two-digit count.
DROP TABLE IF EXISTS t_missing_person_enquiry;
CREATE TABLE t_missing_person_enquiry (
	MPERSON_ENQ_SRNO BIGINT NOT NULL,
	MPERSON_REG_NUM BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	EO_CD VARCHAR(50),
	EO_ASSIGN_DT DATETIME,
	ENQ_EXPECTED_DT DATETIME,
	ENQ_DETAILS TEXT,
	ENQ_REPORT_DT DATETIME,
	IS_MPERSON_FOUND VARCHAR(1),
	PERSON_FOUND_DT DATETIME,
	PERSON_FOUND_PLACE VARCHAR(200),
	CONDITION_FOUND VARCHAR(200),
	RESCUE_CD INT,
	DEATH_CAUSE VARCHAR(200),
	GD_NUM BIGINT,
	GD_DT DATETIME,
	ENQ_CLOSURE_ACTION INT,
	CLOSURE_ORDER_BY VARCHAR(200),
	ACTION_TAKEN_CD VARCHAR(5),
	REVIEW_REMARKS TEXT,
	REVIEW_DT DATETIME,
	REVIEWED_BY VARCHAR(50),
	REASSIGN_EO_CD VARCHAR(50),
	REASSIGN_EO_DT DATETIME,
	REASSIGN_REASON VARCHAR(2000),
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_UPDATED_BY VARCHAR(50),
	RECORD_UPDATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(10),
	RECORD_SYNC_TO VARCHAR(10),
	RECORD_SYNC_ON DATETIME,
	PS_RECORD_SYNC_ON DATETIME,
	PRIMARY KEY (MPERSON_ENQ_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Files of a registration: photographs and documents of the person, of an enquiry or of a review.
DROP TABLE IF EXISTS t_missing_person_file_uploads;
CREATE TABLE t_missing_person_file_uploads (
	MPERSON_FILE_SRNO BIGINT NOT NULL,
	MPERSON_REG_NUM BIGINT NOT NULL,
	MPERSON_ENQ_SRNO BIGINT,
	LANG_CD INT NOT NULL,
	UPLOADED_FILE LONGBLOB,
	FILE_NAME VARCHAR(300),
	FILE_PATH VARCHAR(1000),
	FILE_DESC VARCHAR(1000),
	FILE_SIZE BIGINT,
	FILE_TYPE_CD INT,
	FILE_SUBTYPE_CD INT,
	FILE_BELONGS_TO VARCHAR(50),
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(10),
	PRIMARY KEY (MPERSON_FILE_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ------------------------------------------------------------------ persons
-- Person tables shared with other modules: created here when no earlier file did, with the
-- columns this module writes and reads.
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
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS IS_PERM_ADDR_SAME VARCHAR(1);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_person_address ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(10);

CREATE TABLE IF NOT EXISTS t_person_identity_marks (
	IDENTITY_SRNO VARCHAR(200),
	PERSON_CODE VARCHAR(200),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_MOLE INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_BLACKMARK INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_SCAR INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_BURNMARK INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_LEUCODERMA INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS PLACE_TATTOO INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_person_identity_marks ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(10);

CREATE TABLE IF NOT EXISTS t_person_nationality (
	NATIONAL_ID_SRNO VARCHAR(200),
	PERSON_CODE VARCHAR(200),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS NATIONALITY_CD INT;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS NATIONAL_ID_TYPE INT;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS NATIONAL_ID_NUM VARCHAR(100);
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS PASSPORT_ISSUE_DT DATETIME;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS PASSPORT_ISSUE_PLC VARCHAR(100);
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_person_nationality ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(10);

-- ------------------------------------------------------------------ matches
-- A registration matched with another (missing person, found person or dead body); the match
-- screens of all three modules write here.
CREATE TABLE IF NOT EXISTS app_match_person_search (
	STATE_CD INT,
	DISTRICT_CD INT,
	PS_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS CURR_REG_NUM VARCHAR(30);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS CURR_LANG_CD INT;
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS CURR_PER_TYPE_CD VARCHAR(10);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS CURR_REG_TYPE VARCHAR(200);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS CURR_PERSON_CODE VARCHAR(200);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS MAT_REG_NUM VARCHAR(30);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS MAT_LANG_CD INT;
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS MAT_PER_TYPE_CD VARCHAR(10);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS MAT_REG_TYPE VARCHAR(200);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS MAT_PERSON_CODE VARCHAR(200);
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE app_match_person_search ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);

-- Dead bodies are matched too: the columns the match reads.
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS STATE_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DISTRICT_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PS_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS REG_YEAR INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INQUEST_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_DB_IDENTIFIED VARCHAR(1);
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS LANG_CD INT;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS UPLOADED_FILE LONGBLOB;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_NAME VARCHAR(300);
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_DESC VARCHAR(1000);
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_TYPE_CD INT;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_BELONGS_TO VARCHAR(50);

-- ------------------------------------------------------------------ FIR linking
-- The FIR a registration is linked to: its complainant, victims, acts and investigating officer.
CREATE TABLE IF NOT EXISTS t_fir_complainant_info (
	FIR_REG_NUM BIGINT,
	LANG_CD INT,
	PERSON_CODE VARCHAR(200)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS t_fir_victim_info (
	FIR_REG_NUM BIGINT,
	LANG_CD INT,
	PERSON_CODE VARCHAR(200)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS t_fir_act_section (
	FIR_REG_NUM BIGINT,
	LANG_CD INT,
	ACT_CD INT,
	SECTION_CD VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS ASSIGN_IO_SRNO BIGINT;
ALTER TABLE t_gd_entry ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(10);

-- ------------------------------------------------------------------ numbers
-- Registration number: station, year and a four-digit number of registration type 1901 that
-- restarts each year.
DELIMITER //
DROP FUNCTION IF EXISTS FN_GET_UPDATE_MISSING_PERSON_NO //
CREATE FUNCTION FN_GET_UPDATE_MISSING_PERSON_NO(p_ps_cd INT) RETURNS VARCHAR(30)
	MODIFIES SQL DATA
BEGIN
	RETURN CONCAT(p_ps_cd, YEAR(NOW()), FN_GET_UPDATE_SEQ_NO(p_ps_cd, 1901, 99, 4));
END //
DELIMITER ;

-- ------------------------------------------------------------------ menu
-- Registration > Missing Person Registration; Enquiry > Missing Person > add enquiry details,
-- change enquiry officer, review and action taken; Search and View > Missing Person.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 1900 AND 1999;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE) VALUES
	(1901, 99, 'Missing Person Registration', 'showMissingPersonNewRegistration', 1, 1, 1901, 'Y'),
	(1901, 6, 'गुमशुदा व्यक्ति पंजीकरण', 'showMissingPersonNewRegistration', 1, 1, 1901, 'Y'),
	(1902, 99, 'Missing Person', '', 3, 1, 1902, 'Y'),
	(1902, 6, 'गुमशुदा व्यक्ति', '', 3, 1, 1902, 'Y'),
	(1903, 99, 'Add Enquiry Details', 'showMissingPersonAddEnquiryDetails', 1902, 1, 1, 'Y'),
	(1903, 6, 'जांच विवरण जोड़ें', 'showMissingPersonAddEnquiryDetails', 1902, 1, 1, 'Y'),
	(1904, 99, 'Change Enquiry Officer', 'showMissingPersonChangeEnquiryOfficer', 1902, 1, 2, 'Y'),
	(1904, 6, 'जांच अधिकारी बदलें', 'showMissingPersonChangeEnquiryOfficer', 1902, 1, 2, 'Y'),
	(1905, 99, 'Review and Action Taken', 'showReviewActionTakenMissingPerson', 1902, 1, 3, 'Y'),
	(1905, 6, 'समीक्षा और की गई कार्रवाई', 'showReviewActionTakenMissingPerson', 1902, 1, 3, 'Y'),
	(1906, 99, 'Missing Person', 'searchMissingPerson', 4, 1, 1906, 'Y'),
	(1906, 6, 'गुमशुदा व्यक्ति', 'searchMissingPerson', 4, 1, 1906, 'Y');
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 1900 AND 1999;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD, RECORD_STATUS) VALUES
	(2, 1901, 'C'), (5, 1901, 'C'),
	(2, 1902, 'C'), (3, 1902, 'C'), (4, 1902, 'C'),
	(2, 1903, 'C'), (3, 1903, 'C'), (4, 1903, 'C'),
	(2, 1904, 'C'),
	(2, 1905, 'C'),
	(2, 1906, 'C'), (3, 1906, 'C'), (4, 1906, 'C'), (5, 1906, 'C');
