-- Unidentified found persons: registrations, their enquiries and files, the
-- registration number function and the menu rows. Re-runnable; values the program writes are
-- bound as parameters.

-- ------------------------------------------------------------------ registration
-- 01 creates t_unidentified_person and t_unidentified_person_files with the columns the common
-- DAOs use; the module adds the rest.
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS LANG_CD INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS UNIDENTIFIED_SRNO INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS REG_YEAR INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS STATE_CD INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS DISTRICT_CD INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS PS_CD INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS REG_GD_NUM BIGINT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS REG_GD_DT DATETIME;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS COMPLAINT_DT DATETIME;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMATION_SOURCE VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMATION_RECV_DT DATETIME;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMATION_MODE_CD INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMATION_DETAIL VARCHAR(4000);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS NOT_IDENTIFIED_REASON INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS OTHER_UNIDENTIFIED_REASON VARCHAR(500);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS FOUND_DT DATETIME;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS FOUND_PLC VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS IS_POLICE_INFORMER VARCHAR(1);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS FOUND_CONDITION_CD INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS SAFE_CUSTODY_PLACE VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS ANY_RELIGIOUS_ATTIRE VARCHAR(1);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RELIGIOUS_ATTIRE_DESC VARCHAR(1000);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS ANY_ARTICLE_FOUND VARCHAR(1);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS ARTICLE_FOUND_DESC VARCHAR(1000);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS HAS_FP_TAKEN VARCHAR(1);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS FINGER_PRINT_DETAILS VARCHAR(1000);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS OTHER_INFORMATION VARCHAR(2000);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS EO_CD VARCHAR(50);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS EO_NAME VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS EO_RANK VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS EO_BELT_NUM VARCHAR(50);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS OFFICE_INCHARGE_NAME VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS OFFICE_INCHARGE_RANK VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS OFFICE_INCHARGE_NUM VARCHAR(50);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMER_PERSON_CD BIGINT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMER_ADDR_CD BIGINT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMER_ORGANIZATION VARCHAR(200);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS INFORMER_POL_CD VARCHAR(50);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS FOUND_PERSON_CD BIGINT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS UNDER_CUSTODY_PERSON_CD BIGINT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS UNDER_CUSTODY_ADDR_CD BIGINT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS IS_UIFP_IDENTIFIED VARCHAR(1);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS LINKED_FIR_NUM BIGINT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS UIFP_UNIQ_CODE VARCHAR(100);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RECORD_UPDATED_BY VARCHAR(50);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RECORD_UPDATED_ON DATETIME;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RECORD_SYNC_FROM VARCHAR(10);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RECORD_SYNC_TO VARCHAR(10);
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS RECORD_SYNC_ON DATETIME;
ALTER TABLE t_unidentified_person ADD COLUMN IF NOT EXISTS PS_RECORD_SYNC_ON DATETIME;

ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS LANG_CD INT;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_SRNO INT;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS UPLOADED_FILE LONGBLOB;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_NAME VARCHAR(300);
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_DESC VARCHAR(1000);
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_PATH VARCHAR(1000);
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_SIZE BIGINT;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_TYPE_CD INT;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_SUBTYPE_CD INT;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_BELONGS_TO VARCHAR(50);
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS FILE_BELONGS_TO_SRNO BIGINT;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS RECORD_STATUS VARCHAR(1);
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS ORIGINAL_RECORD INT;
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_BY VARCHAR(50);
ALTER TABLE t_unidentified_person_files ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;

-- Enquiries of a registration: the officer assigned (a re-assignment adds a row), the report and
-- the action taken. UIFP_EO_SRNO is the registration number followed by a two-digit count.
DROP TABLE IF EXISTS t_unidentified_person_enquiry;
CREATE TABLE t_unidentified_person_enquiry (
	UIFP_EO_SRNO BIGINT NOT NULL,
	LANG_CD INT NOT NULL,
	UNIDENT_REG_NUM BIGINT NOT NULL,
	ASSIGN_EO_CD VARCHAR(50),
	ASSIGN_EO_NAME VARCHAR(200),
	ASSIGN_EO_RANK VARCHAR(200),
	ASSIGN_EO_BELT_NUM VARCHAR(50),
	ASSIGN_ACTION VARCHAR(1),
	ENQ_START_DT DATETIME,
	ENQ_DETAILS TEXT,
	IS_UIFP_IDENTIFIED VARCHAR(1),
	ACTION_TAKEN_CD VARCHAR(5),
	ACTION_TAKEN_DESC TEXT,
	REASSIGN_EO_CD VARCHAR(50),
	REASSIGN_EO_NAME VARCHAR(200),
	REASSIGN_EO_RANK VARCHAR(200),
	REASSIGN_EO_BELT_NUM VARCHAR(50),
	REASSIGN_DT DATETIME,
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
	PRIMARY KEY (UIFP_EO_SRNO, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ------------------------------------------------------------------ masters
-- The clothes of a found person that the physical description offers a man or a woman, by the
-- codes its lists name (outer top 61, outer bottom 62, inner top 56 and 63, inner bottom 57 and
-- 64, seasonal top 65 and bottom 66, footwear 67).
INSERT IGNORE INTO m_physical_features (PHYSICAL_FEATURE_CD, PHYSICAL_FEATURE, PHYSICAL_PCODE_CD, LANG_CD)
SELECT f.CD, f.NAME, f.PCODE, l.LANG_CD FROM (SELECT 458 CD, 'Shirt' NAME, 61 PCODE
	UNION ALL SELECT 463, 'T-Shirt', 61 UNION ALL SELECT 464, 'Kurta', 61
	UNION ALL SELECT 457, 'Blouse', 61 UNION ALL SELECT 459, 'Kurti', 61 UNION ALL SELECT 460, 'Top', 61
	UNION ALL SELECT 461, 'Saree', 61 UNION ALL SELECT 462, 'Salwar Kameez', 61 UNION ALL SELECT 465, 'Frock', 61
	UNION ALL SELECT 467, 'Trousers', 62 UNION ALL SELECT 468, 'Jeans', 62 UNION ALL SELECT 469, 'Dhoti', 62
	UNION ALL SELECT 471, 'Lungi', 62 UNION ALL SELECT 474, 'Pyjama', 62
	UNION ALL SELECT 466, 'Salwar', 62 UNION ALL SELECT 470, 'Skirt', 62 UNION ALL SELECT 472, 'Churidar', 62
	UNION ALL SELECT 473, 'Lehenga', 62
	UNION ALL SELECT 442, 'Banian', 56 UNION ALL SELECT 475, 'Brassiere', 63
	UNION ALL SELECT 443, 'Underwear', 57 UNION ALL SELECT 476, 'Petticoat', 64 UNION ALL SELECT 477, 'Panties', 64
	UNION ALL SELECT 478, 'Shawl', 65 UNION ALL SELECT 479, 'Stole', 65 UNION ALL SELECT 480, 'Sweater', 65
	UNION ALL SELECT 481, 'Jacket', 65 UNION ALL SELECT 482, 'Muffler', 65 UNION ALL SELECT 483, 'Blazer', 65
	UNION ALL SELECT 484, 'Cardigan', 65 UNION ALL SELECT 485, 'Coat', 65 UNION ALL SELECT 486, 'Dupatta', 65
	UNION ALL SELECT 487, 'Thermal Trousers', 66
	UNION ALL SELECT 488, 'Shoes', 67 UNION ALL SELECT 489, 'Boots', 67 UNION ALL SELECT 490, 'Sandals', 67
	UNION ALL SELECT 491, 'Slippers', 67 UNION ALL SELECT 492, 'Heels', 67 UNION ALL SELECT 455, 'Bellies', 67) f
JOIN (SELECT 99 LANG_CD UNION ALL SELECT 6) l;

-- ------------------------------------------------------------------ numbers
-- Registration number: station, year and a five-digit number of registration type 2301 that
-- restarts each year (the registration keeps its last five digits as UNIDENTIFIED_SRNO).
DELIMITER //
DROP FUNCTION IF EXISTS FN_GET_UPDATE_UN_IDENTIFIED_FOUND_PERSON_NO //
CREATE FUNCTION FN_GET_UPDATE_UN_IDENTIFIED_FOUND_PERSON_NO(p_ps_cd INT) RETURNS VARCHAR(30)
	MODIFIES SQL DATA
BEGIN
	RETURN CONCAT(p_ps_cd, YEAR(NOW()), FN_GET_UPDATE_SEQ_NO(p_ps_cd, 2301, 99, 5));
END //
DELIMITER ;

-- ------------------------------------------------------------------ menu
-- Registration > Unidentified Found Person Registration; Enquiry > Unidentified Found Person >
-- add enquiry details, change enquiry officer, action taken; Search and View > Unidentified
-- Found Person.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 2300 AND 2399;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE) VALUES
	(2301, 99, 'Unidentified Found Person Registration', 'showUnidentifiedPersonRegistration', 1, 1, 2301, 'Y'),
	(2301, 6, 'अज्ञात मिले व्यक्ति का पंजीकरण', 'showUnidentifiedPersonRegistration', 1, 1, 2301, 'Y'),
	(2302, 99, 'Unidentified Found Person', '', 3, 1, 2302, 'Y'),
	(2302, 6, 'अज्ञात मिला व्यक्ति', '', 3, 1, 2302, 'Y'),
	(2303, 99, 'Add Enquiry Details', 'showAddEnquiryDetailsOfUnidentifiedPerson', 2302, 1, 1, 'Y'),
	(2303, 6, 'जांच विवरण जोड़ें', 'showAddEnquiryDetailsOfUnidentifiedPerson', 2302, 1, 1, 'Y'),
	(2304, 99, 'Change Enquiry Officer', 'showChangeEnquiryUIFP', 2302, 1, 2, 'Y'),
	(2304, 6, 'जांच अधिकारी बदलें', 'showChangeEnquiryUIFP', 2302, 1, 2, 'Y'),
	(2305, 99, 'Action Taken', 'showReviewActionTakenUIFP', 2302, 1, 3, 'Y'),
	(2305, 6, 'की गई कार्रवाई', 'showReviewActionTakenUIFP', 2302, 1, 3, 'Y'),
	(2306, 99, 'Unidentified Found Person', 'searchUnidentifiedPerson', 4, 1, 2306, 'Y'),
	(2306, 6, 'अज्ञात मिला व्यक्ति', 'searchUnidentifiedPerson', 4, 1, 2306, 'Y');
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 2300 AND 2399;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD, RECORD_STATUS) VALUES
	(2, 2301, 'C'), (5, 2301, 'C'),
	(2, 2302, 'C'), (3, 2302, 'C'), (4, 2302, 'C'),
	(2, 2303, 'C'), (3, 2303, 'C'), (4, 2303, 'C'),
	(2, 2304, 'C'),
	(2, 2305, 'C'),
	(2, 2306, 'C'), (3, 2306, 'C'), (4, 2306, 'C'), (5, 2306, 'C');
