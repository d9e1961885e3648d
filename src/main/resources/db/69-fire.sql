-- Fire incidents (view/dao/bo fireIncident): the incident with its complainant, accused and
-- files, the enquiry officer, the enquiry report and its review, the number function and the menu
-- rows (codes 2500-2599), as the module's SQL names them. t_fire_incident and
-- t_fire_incident_files come from 01-common-masters.sql and get their columns here.
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- incident
-- FIRE_INCIDENT_NUM: station, year and a four-digit number (FN_GET_UPDATE_FIRE_INCIDENT_NO).
-- COMPLAINANT_CD / ACCUSED_PERS_CD: t_person_info; COMPL_ADDR_CD / ACCUSED_ADDR_CD: t_person_address;
-- INCIDENT_PLACE_CD: m_location_type; INCIDENT_ADDR_CD holds the location of the incident as text.
-- ENQ_OFFICER_ID: m_ps_staff_info (assigned by the SHO); ENQ_DETAILS / IS_COGNIZABLE: the enquiry
-- report; ACTION_TAKEN (m_complaint_action) / REMARKS: its review.
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS LANG_CD INT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_YEAR INT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_DT DATETIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_TIME TIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_REPORT_DT DATETIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_REPORT_TIME TIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_PLACE_CD INT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS OTHER_INCIDENT_PLACE VARCHAR(200);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_ADDR_CD VARCHAR(200);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS INCIDENT_DETAILS TEXT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS COMPLAINANT_CD BIGINT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS COMPL_ADDR_CD BIGINT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS ACCUSED_PERS_CD BIGINT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS ACCUSED_ADDR_CD BIGINT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS IS_DOCUMENT_UPLOAD VARCHAR(1);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS GD_NUM BIGINT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS GD_DT DATETIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS STATE_CD INT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS DISTRICT_CD INT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS PS_CD INT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS FIRE_I_UNIQ_CODE VARCHAR(200);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS ENQ_OFFICER_ID VARCHAR(50);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS ENQ_DETAILS TEXT;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS IS_COGNIZABLE VARCHAR(1);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS ACTION_TAKEN VARCHAR(10);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS REMARKS VARCHAR(1000);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(20);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(20);
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_fire_incident ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;

-- ---------------------------------------------------------------- files
-- FILE_UPLOAD_SRNO: the incident number and a four-digit count (FILE_SRNO).
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS LANG_CD INT;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS FILE_SRNO INT;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS UPLOADED_FILE LONGBLOB;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS FILE_NAME VARCHAR(300);
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS FILE_DESC VARCHAR(1000);
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS FILE_PATH VARCHAR(1000);
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS FILE_SIZE BIGINT;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS FILE_TYPE_CD INT;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS FILE_SUBTYPE_CD INT;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(20);
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_fire_incident_files ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;

-- ---------------------------------------------------------------- accused
-- One row an accused of the incident: FIRE_ACCUSED_SRNO = incident number, '001' plus the row
-- index; ACC_PERSON_CODE: t_person_info.
DROP TABLE IF EXISTS t_fire_incident_accused;
CREATE TABLE t_fire_incident_accused (
	FIRE_ACCUSED_SRNO BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	ORIGINAL_RECORD INT,
	FIRE_INCIDENT_NUM BIGINT,
	ACC_PERSON_CODE BIGINT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	PRIMARY KEY (FIRE_ACCUSED_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- masters
-- GD type 22 is the one the incident's GD search dialog lists; location type 10 asks for the
-- other place's name (IncidentPanel).
INSERT IGNORE INTO m_gd_entry_type (GD_TYPE_CD, GD_TYPE, LANG_CD) VALUES
	(22, 'Fire Incident', 99),
	(22, 'Fire Incident', 6);
INSERT IGNORE INTO m_location_type (LOCATION_CD, LOCATION, LANG_CD) VALUES
	(3, 'Industrial', 99),
	(3, 'Industrial', 6),
	(10, 'Others', 99),
	(10, 'Others', 6);
-- ---------------------------------------------------------------- number
DELIMITER //
-- Next fire incident number of a station: station, year, four-digit number of registration type
-- 2501 (restarting each year).
DROP FUNCTION IF EXISTS FN_GET_UPDATE_FIRE_INCIDENT_NO //
CREATE FUNCTION FN_GET_UPDATE_FIRE_INCIDENT_NO(p_ps_cd INT) RETURNS VARCHAR(30)
	MODIFIES SQL DATA
BEGIN
	RETURN CONCAT(p_ps_cd, YEAR(NOW()), FN_GET_UPDATE_SEQ_NO(p_ps_cd, 2501, 99, 4));
END //
DELIMITER ;

-- ---------------------------------------------------------------- menu
-- Registration > Fire Incident Registration; Enquiry > Fire Incident > assign the enquiry officer,
-- add the enquiry report, review it; Search and View > Fire Incident.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 2500 AND 2599;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 2500 AND 2599;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, m.MENU_NAME, m.MENU_ACCESS_URL, m.MENU_PARENT_ID, 1, m.MENU_ORDER, 'Y'
FROM (SELECT 2501 MENU_CD, 'Fire Incident Registration' MENU_NAME, 'showFireIncidentRegistration' MENU_ACCESS_URL, 1 MENU_PARENT_ID, 2501 MENU_ORDER
	UNION ALL SELECT 2502, 'Fire Incident', '', 3, 2502
	UNION ALL SELECT 2503, 'Assign Enquiry Officer', 'showFireIncidentAssigningOfficer', 2502, 2503
	UNION ALL SELECT 2504, 'Add Enquiry Report', 'showFireIncidentAddEnquiryReport', 2502, 2504
	UNION ALL SELECT 2505, 'Review Enquiry Report', 'showFireIncidentReviewEnquiryReport', 2502, 2505
	UNION ALL SELECT 2506, 'Fire Incident', 'searchFireIncident', 4, 2506) m
JOIN m_official_language l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD)
SELECT r.ROLE_CD, r.MENU_CD FROM (SELECT 2 ROLE_CD, 2501 MENU_CD UNION ALL SELECT 5, 2501
	UNION ALL SELECT 2, 2502 UNION ALL SELECT 3, 2502 UNION ALL SELECT 4, 2502
	UNION ALL SELECT 2, 2503
	UNION ALL SELECT 2, 2504 UNION ALL SELECT 3, 2504 UNION ALL SELECT 4, 2504
	UNION ALL SELECT 2, 2505
	UNION ALL SELECT 2, 2506 UNION ALL SELECT 3, 2506 UNION ALL SELECT 4, 2506 UNION ALL SELECT 5, 2506) r;
