-- Unidentified dead bodies and unnatural deaths (view/dao/bo uidb): the registration (inquest)
-- with its informant, deceased, identifier, dead body details and physical description, its check
-- lists, files, enquiries, panchnama witnesses, post-mortem requests (a view of the registration)
-- and the doctors of their reports, the number function, the split of the items sent for
-- post-mortem (reports) and the menu rows (codes 2200-2299), as the module's SQL names them. t_dead_body_registration,
-- t_dead_body_enquiry and t_deadbody_files come from 01-common-masters.sql (63 adds a few columns)
-- and get their columns here; the persons and addresses are in t_person_info / t_person_address.
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- registration
-- DB_INQUEST_NUM: station, year and a four-digit number (FN_GET_UPDATE_U_DEAD_BODY_NO), DB_SRNO its
-- last four digits. PERSON_CODE: the deceased, INFORMER_PERSON_CD the informant, IDENTIFIER_PERS_CD
-- the identifier (t_person_info). ENQ_OFFICER_CD / REASSIGN_EO_CD: m_ps_staff_info. The PANCHNAMA_
-- columns hold the inquest (panchnama) details, the PM_ columns the post-mortem request and report
-- and the waiver of the post-mortem (PM_WAIVER_ACTION by the approving officer PM_WAIVER_APPRV_BY),
-- the ENQ_ columns the latest enquiry report.
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DB_SRNO VARCHAR(10);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INQUEST_BY VARCHAR(200);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INQUEST_DONE_BY_CD VARCHAR(50);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS GD_NUM BIGINT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS GD_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS LINKED_FIR_NUM BIGINT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DB_CASE_TYPE_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INFORMATION_SRC_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INFORMATION_SRC VARCHAR(300);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INFORMATION_MODE_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INFORMATION_MODE VARCHAR(300);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INFORM_RECV_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_DEATH_NATURAL VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DEATH_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS OTHER_INFORMATION TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DB_FOUND_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS FOUND_PLC TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DB_FOUND_DISTANCE_PS VARCHAR(20);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DB_FOUND_DIRECTION_PS INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IDENTIFIER_PERS_CD VARCHAR(200);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RELATIONSHIP_WITH_DB INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS AGE_RANGE_FROM INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS AGE_RANGE_TO INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DB_CONDITIONS TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS INJURY_MARKS TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS BLOOD_ON_BODY TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS WEAPON_USE TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ANY_STRANGLE_MARK TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ANY_ARTICLE_STRANGLED TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ARTICLE_USED_STRANGLE TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS STAIN_TYPE_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS STAIN_DETAILS TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS BLOOD_STAIN_MARKS TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS OTHER_EVIDENCE TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DEATH_CAUSE TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS UNIDENT_DB_PHOTO LONGBLOB;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS LIMBS_POSITION TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS EYES_POSITION TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS MOUTH_POSITION TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS FACE_EXPRESSION TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ARTICLE_FOUND_ON_BODY TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS HAS_KILLED_SELF TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_CUSTODIAL_DEATH VARCHAR(100);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_POSTMORTEM_DONE VARCHAR(10);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS POSTMORTEM_DETAILS TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS HISTOPATH_TIME_SINCE TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS HISTOPATH_GENDER INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS HISTOPATH_AGE INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS HISTOPATH_CAUSE TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_REPORT_RECV VARCHAR(10);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS REPORT_RECV_DETAIL TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DISPOSAL_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_DOCS_UPLOADED VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DOCS_UPLOAD_DESC TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ENQ_OFFICER_CD VARCHAR(50);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS REASSIGN_EO_CD VARCHAR(50);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS REASSIGN_EO_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS REASSIGN_REASON TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ENQ_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ENQUIRY_DETAILS TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_ENQ_DB_IDENTIFIIED VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IDENTIFIED_GD_NUM BIGINT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IDENTIFIED_GD_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ENQ_DEATH_CAUSE TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ENQ_END_ACTION_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ENQ_REP_SUBM_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ENQ_REP_STATUS VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_PANCHNAMA_ADDED VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS MAGISTRATE_NAME VARCHAR(200);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS BELONGING_RECOVER TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS BELONGING_HANDED_TO TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PANCHNAMA_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PANCHNAMA_POL_CD VARCHAR(200);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PANCHNAMA_POL_OPINION TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_SENT_FOR_PM VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_SENT_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_CARRIED_POL_CD VARCHAR(50);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_ITEMS_SENT TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS HOSPITAL_CD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_PM_LADY_DOC_REQ VARCHAR(5);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_PM_REP_UPLOAD VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_REP_NUM VARCHAR(100);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_REP_UPLOAD_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RELEASE_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS DB_RELEASE_DT DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_RELEASE_RELAT_PERSON_CD VARCHAR(200);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_RELEASE_RELAT_TYPE INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_RELEASE_TO_WHOM VARCHAR(200);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS IS_PM_WAIVER_REQUEST VARCHAR(1);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_WAIVER_REQUEST_BY TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_WAIVER_APPRV_BY VARCHAR(50);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_WAIVER_BY_NAME VARCHAR(300);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_WAIVER_ACTION VARCHAR(10);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PM_WAIVER_REASON TEXT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(20);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(20);
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_dead_body_registration ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;

-- ---------------------------------------------------------------- enquiries
-- One row an enquiry report (UIDB_EO_SRNO = inquest number and a two-digit count), ASSIGN_EO_CD the
-- officer who made it, REASSIGN_ the change of the enquiry officer; ENQ_END_ACTION_CD:
-- m_deadbody_action.
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS UIDB_EO_SRNO BIGINT;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS ENQ_DETAILS TEXT;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS IS_ENQ_DB_IDENTIFIIED VARCHAR(1);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS IDENTIFIED_GD_NUM BIGINT;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS IDENTIFIED_GD_DT DATETIME;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS ENQ_DEATH_CAUSE VARCHAR(1000);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS ENQ_END_ACTION_CD INT;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS ENQ_REPORT_DT DATETIME;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS ENQ_REP_STATUS VARCHAR(1);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS ENQ_REP_SUBM_DT DATETIME;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS REASSIGN_EO_CD VARCHAR(50);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS REASSIGN_DT DATETIME;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS REASSIGN_REASON VARCHAR(1000);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(20);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(20);
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_dead_body_enquiry ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;

-- ---------------------------------------------------------------- files
-- FILE_UPLOAD_SRNO: inquest number and a two-digit count (FILE_SRNO); FILE_BELONGS_TO 'Dead Person'
-- (documents) or 'PHOTO_UPLOAD' (photographs of the deceased).
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_SRNO INT;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_PATH VARCHAR(1000);
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_SIZE BIGINT;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS FILE_SUBTYPE_CD INT;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_deadbody_files ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(20);

-- ---------------------------------------------------------------- check lists
-- The ticked items of the dead body and unnatural death check lists: DB_CHECKLIST_SRNO = inquest
-- number and a two-digit count.
DROP TABLE IF EXISTS t_dead_body_checklist;
CREATE TABLE t_dead_body_checklist (
	DB_CHECKLIST_SRNO BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	DB_INQUEST_NUM BIGINT,
	DB_CHECKLIST_CD INT,
	IS_CHECKED VARCHAR(5),
	CHECKLIST_OPTION_DETAILS VARCHAR(1000),
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (DB_CHECKLIST_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- panchnama witnesses
-- DB_WITN_SRNO = inquest number and a two-digit count; PERSON_CODE: t_person_info.
DROP TABLE IF EXISTS t_dead_body_witness;
CREATE TABLE t_dead_body_witness (
	DB_WITN_SRNO BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	DB_INQUEST_NUM BIGINT,
	PERSON_CODE VARCHAR(200),
	WITNESS_OPINION TEXT,
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (DB_WITN_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- post-mortems
-- The post-mortem requests of an inquest, as the request list, the report history, the count of
-- requests and the request reports read them: the request the registration holds (PM_ columns,
-- written by the post-mortem request and report screens), DB_PM_SRNO its inquest number; a body
-- not sent for post-mortem has none.
DROP TABLE IF EXISTS t_dead_body_postmortem;
CREATE OR REPLACE VIEW t_dead_body_postmortem AS
SELECT r.DB_INQUEST_NUM AS DB_PM_SRNO, r.LANG_CD, r.DB_INQUEST_NUM, r.PM_SENT_DT, r.PM_CARRIED_POL_CD,
	r.PM_ITEMS_SENT, r.HOSPITAL_CD, r.IS_PM_LADY_DOC_REQ, 'N' AS IS_RE_PM, CAST(NULL AS CHAR(1000)) AS PM_REMARKS,
	r.PM_REP_NUM, r.PM_REP_UPLOAD_DT, r.IS_SENT_FOR_PM, r.ORIGINAL_RECORD, r.RECORD_CREATED_BY, r.RECORD_CREATED_ON, r.RECORD_SYNC_FROM
FROM t_dead_body_registration r
WHERE r.IS_SENT_FOR_PM = 'Y';

-- The doctors who did the post-mortem: DB_DOCTOR_SRNO = inquest number and a two-digit count.
DROP TABLE IF EXISTS t_dead_body_doctors;
CREATE TABLE t_dead_body_doctors (
	DB_DOCTOR_SRNO BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	DB_INQUEST_NUM BIGINT,
	DOCTOR_NAME VARCHAR(200),
	DESIGNATION_CD VARCHAR(50),
	DOCTOR_OPINION TEXT,
	DEATH_CAUSE_CD INT,
	ORIGINAL_RECORD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_SYNC_FROM VARCHAR(20),
	PRIMARY KEY (DB_DOCTOR_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The items sent with the body for a post-mortem, one row an item, as PR_GET_DISTINCT_STRINGS
-- leaves them for the post-mortem request reports (SPLIT_KEY: the post-mortem serial or inquest
-- number given).
DROP TABLE IF EXISTS t_split_strings;
CREATE TABLE t_split_strings (
	SPLIT_KEY VARCHAR(30) NOT NULL,
	LANG_CD INT NOT NULL,
	STRING_SRNO INT NOT NULL,
	STRING_VALUE VARCHAR(500),
	PRIMARY KEY (SPLIT_KEY, LANG_CD, STRING_SRNO)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- masters
-- GD type 17 is the one the registration's and the enquiry's GD search dialogs list; case type 29
-- asks for the other case type's details.
INSERT IGNORE INTO m_gd_entry_type (GD_TYPE_CD, GD_TYPE, LANG_CD) VALUES
	(17, 'Unnatural Death', 99),
	(17, 'Unnatural Death', 6);
-- The case types of an unnatural death (the registration's case type list and the views read
-- m_deadbody_type).
INSERT IGNORE INTO m_deadbody_type (DEADBODY_TYPE_CD, DEADBODY_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(3, 'Suicide', 99, 'C'),
	(3, 'Suicide', 6, 'C'),
	(4, 'Accidental Death', 99, 'C'),
	(4, 'Accidental Death', 6, 'C'),
	(29, 'Others', 99, 'C'),
	(29, 'Others', 6, 'C');
-- The statuses the quick status search gives an inquest by these codes (59 registered, 89 to 96
-- its steps, 97 its FIR with the number put in for @FIR_REG_NUM).
INSERT IGNORE INTO m_fir_status (FIR_STATUS_CD, LANG_CD, FIR_STATUS_TYPE)
SELECT s.CD, l.LANG_CD, s.STATUS FROM (SELECT 59 CD, 'Registered' STATUS
	UNION ALL SELECT 89, 'Registered, waiver of post-mortem requested'
	UNION ALL SELECT 90, 'Panchnama details added'
	UNION ALL SELECT 91, 'Sent for post-mortem'
	UNION ALL SELECT 92, 'Post-mortem report received'
	UNION ALL SELECT 93, 'Waiver of post-mortem requested'
	UNION ALL SELECT 94, 'Enquiry complete: FIR to be registered'
	UNION ALL SELECT 95, 'Enquiry complete: report closed'
	UNION ALL SELECT 96, 'Enquiry officer changed'
	UNION ALL SELECT 97, 'Linked with FIR No. @FIR_REG_NUM') s
JOIN (SELECT 99 LANG_CD UNION ALL SELECT 6) l;

-- An officer of the district special cell (office type 5), the one the registration's approving
-- officer list offers for a request to waive the post-mortem (offices of types 5 and 6 other than
-- the station); he does not log in here.
INSERT IGNORE INTO t_person_info (PERSON_CODE, LANG_CD, FIRST_NAME, MIDDLE_NAME, LAST_NAME, GENDER_CD, RECORD_STATUS) VALUES
	('10012024922001', 99, 'Vikram', '', 'Singh', 1, 'C');
INSERT IGNORE INTO m_ps_staff_info (PS_STAFF_CD, LANG_CD, PERSON_CODE, PERSON_FULL_NAME, PIS_CODE, RANK_CD, BELTNO, DESIGNATION, OFFICE_CD, OFFICE_NAME, DISTRICT_CD, STATE_CD, RECORD_STATUS) VALUES
	('PS2201', 99, '10012024922001', 'Vikram Singh', 'PIS2201', 1, 'B2201', 'Officer, District Special Cell', 9001, 'District Special Cell', 1, 1, 'C');
INSERT IGNORE INTO t_user_info (USER_SRNO, LANG_CD, LOGIN_ID, PS_STAFF_CD, OFFICE_CD, USER_STATUS, PASSWORD_STATUS, ACT_STATUS, RECORD_STATUS) VALUES
	('2201', 99, 'DSC1', 'PS2201', 9001, 'N', 'N', 'N', 'C');

DELIMITER //
-- ---------------------------------------------------------------- number
-- Next inquest number of a station: station, year, four-digit number of registration type 2201
-- (restarting each year).
DROP FUNCTION IF EXISTS FN_GET_UPDATE_U_DEAD_BODY_NO //
CREATE FUNCTION FN_GET_UPDATE_U_DEAD_BODY_NO(p_ps_cd INT) RETURNS VARCHAR(30)
	MODIFIES SQL DATA
BEGIN
	RETURN CONCAT(p_ps_cd, YEAR(NOW()), FN_GET_UPDATE_SEQ_NO(p_ps_cd, 2201, 99, 4));
END //

-- ---------------------------------------------------------------- items sent for post-mortem
-- Splits the items sent with the body (PM_ITEMS_SENT, the items joined by p_delim) of the
-- post-mortem request p_key (a post-mortem serial, or an inquest number for its latest request)
-- into t_split_strings, each distinct item once, in their order.
DROP PROCEDURE IF EXISTS PR_GET_DISTINCT_STRINGS //
CREATE PROCEDURE PR_GET_DISTINCT_STRINGS(IN p_delim VARCHAR(10), IN p_key VARCHAR(30), IN p_lang_cd VARCHAR(5))
	MODIFIES SQL DATA
BEGIN
	DECLARE v_items VARCHAR(2000);
	DECLARE v_item VARCHAR(500);
	DECLARE v_pos INT;
	DECLARE v_srno INT DEFAULT 0;
	SELECT PM_ITEMS_SENT INTO v_items FROM t_dead_body_postmortem
		WHERE (DB_PM_SRNO = p_key OR DB_INQUEST_NUM = p_key) AND LANG_CD = p_lang_cd
		ORDER BY DB_PM_SRNO DESC LIMIT 1;
	DELETE FROM t_split_strings WHERE SPLIT_KEY = p_key AND LANG_CD = p_lang_cd;
	WHILE v_items IS NOT NULL AND v_items <> '' DO
		SET v_pos = LOCATE(p_delim, v_items);
		IF v_pos = 0 THEN
			SET v_item = v_items;
			SET v_items = '';
		ELSE
			SET v_item = LEFT(v_items, v_pos - 1);
			SET v_items = SUBSTRING(v_items, v_pos + CHAR_LENGTH(p_delim));
		END IF;
		SET v_item = TRIM(v_item);
		IF v_item <> '' AND NOT EXISTS (SELECT 1 FROM t_split_strings WHERE SPLIT_KEY = p_key
				AND LANG_CD = p_lang_cd AND STRING_VALUE = v_item) THEN
			SET v_srno = v_srno + 1;
			INSERT INTO t_split_strings (SPLIT_KEY, LANG_CD, STRING_SRNO, STRING_VALUE)
				VALUES (p_key, p_lang_cd, v_srno, v_item);
		END IF;
	END WHILE;
END //
DELIMITER ;

-- ---------------------------------------------------------------- menu
-- Registration > Unidentified Dead Body > registration, panchnama (inquest) details, post-mortem
-- request, post-mortem report, approval of the waiver of the post-mortem; Enquiry > Unidentified
-- Dead Body > add enquiry details, change the enquiry officer; Search and View > Unidentified Dead
-- Body / Unnatural Death.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 2200 AND 2299;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 2200 AND 2299;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, m.MENU_NAME, m.MENU_ACCESS_URL, m.MENU_PARENT_ID, 1, m.MENU_ORDER, 'Y'
FROM (SELECT 2201 MENU_CD, 'Unidentified Dead Body' MENU_NAME, '' MENU_ACCESS_URL, 1 MENU_PARENT_ID, 2201 MENU_ORDER
	UNION ALL SELECT 2202, 'Unidentified Dead Body / Unnatural Death Registration', 'showDeadBodyRegistration', 2201, 2202
	UNION ALL SELECT 2203, 'Add Panchnama Details', 'unidentifiedDeadBodyPanchanamaDetails', 2201, 2203
	UNION ALL SELECT 2204, 'Prepare Post-mortem Request', 'preparePostMortomReport', 2201, 2204
	UNION ALL SELECT 2205, 'Add Post-mortem Report', 'addPostMortomReport', 2201, 2205
	UNION ALL SELECT 2206, 'Approve Waiver of Post-mortem', 'approvalWaivePostMortm', 2201, 2206
	UNION ALL SELECT 2207, 'Unidentified Dead Body', '', 3, 2207
	UNION ALL SELECT 2208, 'Add Enquiry Details', 'searchAddEnquiry', 2207, 2208
	UNION ALL SELECT 2209, 'Change Enquiry Officer', 'SearchEnquiryOfficer', 2207, 2209
	UNION ALL SELECT 2210, 'Unidentified Dead Body / Unnatural Death', 'searchUIDB', 4, 2210) m
JOIN m_official_language l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD)
SELECT r.ROLE_CD, r.MENU_CD FROM (SELECT 2 ROLE_CD, 2201 MENU_CD UNION ALL SELECT 3, 2201 UNION ALL SELECT 5, 2201
	UNION ALL SELECT 2, 2202 UNION ALL SELECT 5, 2202
	UNION ALL SELECT 2, 2203 UNION ALL SELECT 3, 2203
	UNION ALL SELECT 2, 2204 UNION ALL SELECT 3, 2204
	UNION ALL SELECT 2, 2205 UNION ALL SELECT 3, 2205
	UNION ALL SELECT 2, 2206
	UNION ALL SELECT 2, 2207 UNION ALL SELECT 3, 2207 UNION ALL SELECT 4, 2207
	UNION ALL SELECT 2, 2208 UNION ALL SELECT 3, 2208 UNION ALL SELECT 4, 2208
	UNION ALL SELECT 2, 2209
	UNION ALL SELECT 2, 2210 UNION ALL SELECT 3, 2210 UNION ALL SELECT 4, 2210 UNION ALL SELECT 5, 2210) r;
